// Stand-in for Dagger's DoubleCheck (memoizing provider).
package M5;

public final class a_2 implements N5.a_2 {
    private static final Object UNSET = new Object();
    private N5.a_2 delegate;
    private volatile Object instance = UNSET;

    private a_2(N5.a_2 delegate) {
        this.delegate = delegate;
    }

    public static N5.a_2 a(N5.a_2 delegate) {
        return delegate instanceof a_2 ? delegate : new a_2(delegate);
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = delegate.get();
                    instance = result;
                    delegate = null;
                }
            }
        }
        return result;
    }
}

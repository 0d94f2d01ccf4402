// Stand-in for Hilt's ApplicationComponentManager.
package J5;

public final class g_2 implements L5.b_2 {
    private final N5.a_2 componentCreator;
    private volatile Object component;
    private final Object lock = new Object();

    public g_2(N5.a_2 componentCreator) {
        this.componentCreator = componentCreator;
    }

    @Override
    public Object c() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = componentCreator.get();
                }
            }
        }
        return component;
    }
}

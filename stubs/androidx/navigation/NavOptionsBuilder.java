// Stand-in for androidx.navigation's NavOptionsBuilder.
package androidx.navigation;

public final class NavOptionsBuilder {
    public static final class Anim {
        public int a = -1;
        public int b = -1;
        public int c = -1;
        public int d = -1;
    }

    public final Anim a = new Anim();
    public int c = -1;
    public boolean d;
}

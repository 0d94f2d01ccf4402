// Stand-in for androidx.navigation's NavOptionsBuilder.
package K1;

public final class G_2 {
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

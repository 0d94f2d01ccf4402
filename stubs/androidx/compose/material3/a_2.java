// Stand-in for material3's elevation animation specs (f_2: incoming, g: outgoing).
package androidx.compose.material3;

import transition.EnterTransition;

public final class a_2 {
    private a_2() {
    }

    public static final EnterTransition f_2 = new EnterTransition(120);
    public static final EnterTransition g = new EnterTransition(150);
}

// Stand-in for androidx.navigation's PopUpToBuilder.
package K1;

public final class L_2 {
    public boolean a;
}

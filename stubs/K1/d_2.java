// Stand-in for androidx.navigation's AnimBuilder.
package K1;

public final class d_2 {
    public int a = -1;
    public int b = -1;
}

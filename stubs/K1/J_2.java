// Stand-in for androidx.navigation's Navigator (only used as an array type here).
package K1;

public abstract class J_2 {
}

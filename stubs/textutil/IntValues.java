// Stand-in for Kotlin inline-class equality (equals-impl0) of int-backed values such as TextOverflow.
package textutil;

public final class IntValues {
    private IntValues() {}

    public static boolean sameValue(int a, int b) {
        return a == b;
    }
}

// Stand-in for an R8-outlined hash step: (Float.hashCode(value) + acc) * multiplier.
package hashing;

public final class HashCombiner {
    public static int combine(float value, int acc, int multiplier) {
        return (Float.hashCode(value) + acc) * multiplier;
    }
}

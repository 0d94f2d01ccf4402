// Stand-in for an R8-outlined StringBuilder chain.
package strings;

public final class StringJoin {
    private StringJoin() {}

    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }
}

// Stand-in for androidx.navigation's AnimBuilder.
package androidx.navigation;

/**
 * Keeps two fields where the library's AnimBuilder keeps four.
 */
public final class AnimBuilder {
    public int a = -1;
    public int b = -1;
}

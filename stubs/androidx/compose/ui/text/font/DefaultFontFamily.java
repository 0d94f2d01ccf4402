// Stand-in for DefaultFontFamily.
package androidx.compose.ui.text.font;

public final class DefaultFontFamily {
}

// Stand-in for androidx.compose.ui.text.font.DefaultFontFamily.
package C0;

public final class c_2 {
}

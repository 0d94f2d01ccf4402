// Stand-in for Compose ui-text's shared text canvas type (only named by a class-init read).
package androidx.compose.ui.text.platform;

public class TextCanvas {
}

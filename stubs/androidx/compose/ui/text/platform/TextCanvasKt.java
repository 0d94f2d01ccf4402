// Stand-in for the Compose ui-text file class whose static field is read only to run its class init.
package androidx.compose.ui.text.platform;

public final class TextCanvasKt {
    public static TextCanvas a;
}

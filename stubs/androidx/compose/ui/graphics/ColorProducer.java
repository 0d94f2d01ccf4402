// Stand-in for ColorProducer (gives the text colour when drawn).
package androidx.compose.ui.graphics;

public interface ColorProducer {
    /** A Compose colour long. */
    long a();
}

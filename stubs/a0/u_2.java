// Stand-in for androidx.compose.ui.graphics.ColorProducer (gives the text colour when drawn).
package a0;

public interface u_2 {
    /** A Compose colour long. */
    long a();
}

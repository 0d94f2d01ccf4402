// Stand-in for androidx.compose.runtime.Applier (the node tree a composition writes into).
package composition;

/**
 * Only getCurrent is declared here, unlike Compose's Applier, which also declares down, up,
 * insertTopDown, insertBottomUp, remove, move and clear.
 */
public interface Applier {
    /** The node that new nodes are inserted under. */
    Object getCurrent();
}

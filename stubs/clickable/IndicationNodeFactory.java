// Stand-in for androidx.compose.foundation.IndicationNodeFactory (the press indication; none is drawn here).
package clickable;

/**
 * Declares no create method, unlike Compose's IndicationNodeFactory, which builds the indication
 * node for an interaction source.
 */
public interface IndicationNodeFactory {
}

// Stand-in for androidx.compose.ui.state.ToggleableState.
package state;

/**
 * Only On and Off, while Compose also has Indeterminate.
 */
public enum ToggleableState {
    On,
    Off
}

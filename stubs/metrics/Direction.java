// Stand-in for Compose ui-unit's LayoutDirection.
package metrics;

public enum Direction {
    Ltr,
    Rtl
}

// Stand-in for Compose ui-text's shared text canvas type (only named by a class-init read).
package z0;

public class x_2 {
}

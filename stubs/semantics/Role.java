// Stand-in for androidx.compose.ui.semantics.Role.
package semantics;

/**
 * Wraps a name string here, while Compose's Role is an inline class over an int.
 */
public final class Role {
    public static final Role Switch = new Role("Switch");

    public final String name;

    private Role(String name) {
        this.name = name;
    }
}

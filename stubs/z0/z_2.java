// Stand-in for the Compose ui-text file class whose static field is read only to run its class init.
package z0;

public final class z_2 {
    public static x_2 a;
}

// Stand-in for Orbit MVI's ContainerHost.
package store;

public interface StateHost {
    StateStore store();
}

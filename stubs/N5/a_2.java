// Stand-in for javax.inject.Provider (Dagger provider).
package N5;

public interface a_2 {
    Object get();
}

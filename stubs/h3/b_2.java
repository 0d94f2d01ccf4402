// Stand-in for the ad SDK's AdListener: b = failed to load, c = impression, d = loaded.
package h3;

public abstract class b_2 {
    public void b(k_2 error) {
    }

    public void c() {
    }

    public void d() {
    }
}

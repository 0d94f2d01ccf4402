// Stand-in for the ad SDK's signal request result.
package ads.signal;

public class SignalResult {
    public String payload;
}

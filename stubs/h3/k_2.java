// Stand-in for the ad SDK's LoadAdError.
package h3;

public class k_2 {
}

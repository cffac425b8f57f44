// Stand-in for Unity Ads' SCAR load listener (shortened to yp.b_2): told when an ad has loaded.
package yp;

public interface b_2 {
    void onAdLoaded();
}

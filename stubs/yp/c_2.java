// Stand-in for Unity Ads' SCAR ad metadata (shortened to yp.c_2): the placement id (a) and the ad unit (b).
package yp;

public class c_2 {
    public final String a;
    public final String b;

    public c_2(String placementId, String adUnitId) {
        this.a = placementId;
        this.b = adUnitId;
    }
}

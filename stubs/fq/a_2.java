// Stand-in for Unity Ads' SCAR ad request factory (shortened to fq.a_2): builds the Google Mobile Ads request for an ad.
package fq;

import com.google.android.gms.ads.AdRequest;

public class a_2 {
    public AdRequest a() {
        return new AdRequest.Builder().build();
    }
}

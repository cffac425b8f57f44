// Stand-in for Unity Ads' SCAR error handler (com.unity3d.scar.adapter.common, obfuscated d_2): told when an ad
// fails; the stand-in keeps the failures.
package com.unity3d.scar.adapter.common;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    public final List<String> failures = new ArrayList<>();

    public void handleError(String placementId, String message) {
        failures.add(placementId + ": " + message);
    }
}

// Stand-in for an IMA SDK internal (com.google.ads.interactivemedia.v3.internal.zzjx, not in the served
// interactivemedia 3.28.1 under this name): the listener IMA gives PackageManager.requestChecksums.
package com.google.ads.interactivemedia.v3.internal;

import android.content.pm.PackageManager;

public interface zzjx extends PackageManager.OnChecksumsReadyListener {
}

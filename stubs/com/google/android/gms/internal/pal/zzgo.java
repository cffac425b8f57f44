// Stands for a Play services internal class (com.google.android.gms.internal.pal) that receives an installed package's
// checksums: the media3 helpers hand it to PackageManager.requestChecksums as its OnChecksumsReadyListener.
package com.google.android.gms.internal.pal;

import android.content.pm.PackageManager;

public interface zzgo extends PackageManager.OnChecksumsReadyListener {
}

// Stands for androidx.media3.common.Bundleable: a value that can be rebuilt from a Bundle through its Creator.
package media;

import android.os.Bundle;

public interface BundleSerializable {
    interface Creator {
        BundleSerializable fromBundle(Bundle bundle);
    }
}

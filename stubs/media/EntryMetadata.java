// Stands for androidx.media3.common.MediaMetadata; CREATOR rebuilds it from a Bundle through the real class.
package media;

import androidx.media3.common.MediaMetadata;

public final class EntryMetadata implements Bundled {
    public static final EntryMetadata EMPTY = new EntryMetadata(MediaMetadata.EMPTY);
    public static final Bundled.Creator CREATOR = bundle -> new EntryMetadata(MediaMetadata.fromBundle(bundle));

    public final MediaMetadata real;

    public EntryMetadata(MediaMetadata real) {
        this.real = real;
    }
}

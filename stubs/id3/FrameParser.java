// Stands for androidx.media3.extractor.metadata.id3.Id3Decoder: FramePredicate is its frame filter.
package id3;

import androidx.media3.extractor.metadata.id3.Id3Decoder;

public final class FrameParser {
    private FrameParser() {
    }

    public interface FramePredicate extends Id3Decoder.FramePredicate {
    }
}

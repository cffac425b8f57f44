/*
 * Thin static wrappers over three Android platform calls: reading a stream's minimum volume from
 * an AudioManager, starting a text-selection request builder for a span, and invoking a
 * precomputed-text params builder.
 */
package androidx.media3.exoplayer.drm;

import android.media.AudioManager;
import android.text.PrecomputedText;
import android.view.textclassifier.TextSelection;

public final class AudioTextHelper {
    public static int getMinVolume(AudioManager audioManager) {
        // The stream type is fixed at 3, so callers cannot ask for another stream.
        return audioManager.getStreamMinVolume(3);
    }

    public static TextSelection.Request.Builder createSelectionRequestBuilder(CharSequence text, int startIndex, int endIndex) {
        return new TextSelection.Request.Builder(text, startIndex, endIndex);
    }

    public static void buildParams(PrecomputedText.Params.Builder builder) {
        builder.build();
    }
}

/*
 * Clears both the primary and the secondary highlight range on a content state's channel when a
 * cancellation signal fires, setting each to the empty range.
 */
package app.compat;

import android.os.CancellationSignal;

import text.TextRanges;
import textfield.SignalChannel;
import ui.compose.ContentState;

public final class CancelSessionListener implements CancellationSignal.OnCancelListener {
    public final ContentState session;

    public CancelSessionListener(ContentState session) {
        this.session = session;
    }

    @Override
    public final void onCancel() {
        ContentState state = this.session;
        if (state != null) {
            SignalChannel channel = state.channel;
            if (channel != null) {
                channel.setHighlightRange(TextRanges.EMPTY_RANGE);
            }
            // The channel field is read again and each read is null-checked on its own, so a null
            // session or a null channel makes cancelling do nothing.
            SignalChannel channel2 = state.channel;
            if (channel2 != null) {
                channel2.setSecondaryHighlightRange(TextRanges.EMPTY_RANGE);
            }
        }
    }
}

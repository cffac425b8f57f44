/*
 * Pre-draw listener that copies a TextView's current line count into a MutableIntState before each
 * draw, so Compose state follows the laid-out line count.
 */
package app.ui.templates;

import android.view.ViewTreeObserver;
import android.widget.TextView;
import androidx.compose.runtime.MutableIntState;

public final class TextLineCountListener implements ViewTreeObserver.OnPreDrawListener {
    public final TextView textView;
    public final MutableIntState lineCountState;

    public TextLineCountListener(TextView textView, MutableIntState lineCountState) {
        this.textView = textView;
        this.lineCountState = lineCountState;
    }

    @Override
    public final boolean onPreDraw() {
        int lineCount = textView.getLineCount();
        lineCountState.setIntValue(lineCount);
        // Returning true lets the current draw proceed; false would cancel this draw pass.
        return true;
    }
}

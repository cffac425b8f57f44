/*
 * Computes the text position a selection handle should anchor to when the handle sits on a given
 * line. It takes the range that rangeAt returns for cursorOffset and clips each end to the line
 * read from cursorOffsetState. The anchor is the end of the clipped range that differs from
 * charOffset; failing that, it is chosen by comparing cursorOffset with the range according to the
 * handle side and cross status.
 */
package ui.compose;

import androidx.compose.runtime.State;
import functions.Lambda0;
import textlayout.DragConstants;
import app.compose.draw.DragEvent;
import textlayout.DragLayoutInfo;

public final class CursorOffsetLambda implements Lambda0 {
    public final TextLayoutHolder textLayoutHolder;
    public final int cursorOffset;
    public final int charOffset;
    public final BidiState bidiState;
    public final Object cursorOffsetState;

    public CursorOffsetLambda(TextLayoutHolder textLayoutHolder, int cursorOffset, int charOffset, BidiState bidiState, State cursorOffsetState) {
        this.textLayoutHolder = textLayoutHolder;
        this.cursorOffset = cursorOffset;
        this.charOffset = charOffset;
        this.bidiState = bidiState;
        this.cursorOffsetState = cursorOffsetState;
    }

    @Override
    public final Object invoke() {
        int intValue = ((Number) ((State) this.cursorOffsetState).getValue()).intValue();
        boolean crossed = this.bidiState.getCrossStatus() == CrossStatus.CROSSED;
        DragEvent dragEvent = this.textLayoutHolder.layoutResult;
        int offset = this.cursorOffset;
        long range = dragEvent.rangeAt(offset);
        int zeroRange = DragConstants.ZERO;
        // rangeAt packs the range start in the high 32 bits and the end in the low 32 bits.
        int start = (int) (range >> 32);
        DragLayoutInfo layoutInfo = this.textLayoutHolder.layoutResult.layoutInfo;
        int startLine = layoutInfo.lineForOffset(start);
        int lineCount = layoutInfo.lineCount;
        if (startLine != intValue) {
            // A target line at or past lineCount is clamped to the last line, lineCount - 1.
            start = intValue < lineCount ? this.textLayoutHolder.layoutResult.lineStart(intValue) : this.textLayoutHolder.layoutResult.lineStart(lineCount - 1);
        }

        int end = (int) (range & 0xFFFFFFFFL);
        if (layoutInfo.lineForOffset(end) != intValue) {
            end = intValue < lineCount ? layoutInfo.lineEnd(intValue, false) : layoutInfo.lineEnd(lineCount - 1, false);
        }

        int anchor = this.charOffset;
        // When one end already equals charOffset, the other end is returned, so the anchor never
        // lands on charOffset this way.
        if (start == anchor) {
            return this.textLayoutHolder.anchorAt(end);
        }
        if (end == anchor) {
            return this.textLayoutHolder.anchorAt(start);
        }

        // Example: start 10, end 20, cursorOffset 15, not crossed. A start handle tests 15 > 20,
        // which is false, so it anchors at 10; an end handle tests 15 >= 10, which is true, so it
        // anchors at 20.
        return this.textLayoutHolder.anchorAt((this.bidiState.isStartHandle ^ crossed ? offset > end : offset >= start) ? end : start);
    }
}

/*
 * Returns, boxed, the index of the layout line that contains the character offset stored in style.
 * The line is read from the holder's current layout on each invoke.
 */
package ui.compose;

import functions.Lambda0;

public final class LayoutLookupLambda implements Lambda0 {
    public final TextLayoutHolder state;
    public final int style;

    public LayoutLookupLambda(TextLayoutHolder state, int style) {
        this.state = state;
        this.style = style;
    }

    @Override
    public final Object invoke() {
        return this.state.layoutResult.layoutInfo.lineForOffset(this.style);
    }
}

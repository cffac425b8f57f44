/*
 * Places a measured child offset by the current scroll position, which is clamped to 0..maxOffset
 * and negated. The offset goes on the y axis for a vertical node and on the x axis otherwise.
 */
package app.ui.draw;

import androidx.compose.runtime.MutableIntState;

import androidx.compose.ui.layout.z_2;

import base.Unit;

import functions.Function1;

public final class MeasureAction implements Function1 {
    public final ScrollingLayoutNode state;
    public final int maxOffset;
    public final z_2 measurable;

    public MeasureAction (ScrollingLayoutNode scrollNode, int i, z_2 placeable) {
        this.state = scrollNode;
        this.maxOffset = i;
        this.measurable = placeable;
    }

    @Override
    public final Object invoke(Object p1) {
        z_2.a_2 placementScope = (z_2.a_2) p1;
        int offset = ((MutableIntState) this.state.scrollState.valueState).getIntValue();
        // Clamping keeps the child within range. A scroll of -5 becomes 0; a scroll of 150 with
        // maxOffset 100 becomes 100, which places the child at -100.
        int offset2 = offset >= 0 ? offset : 0;
        int offset3 = offset2 > this.maxOffset ? this.maxOffset : offset2;
        int i = -offset3;
        // Only one axis moves: vertical puts the shift in y and leaves x at 0, and horizontal does
        // the reverse.
        int offset4 = this.state.isVertical ? 0 : i;
        int offset5 = !this.state.isVertical ? 0 : i;
        // flag is raised only for the duration of this placement
        placementScope.b = true;
        z_2.a_2.x(placementScope, this.measurable, offset4, offset5);
        placementScope.b = false;
        return Unit.INSTANCE;
    }
}

/*
 * A three-argument function object whose integer kind picks one of two behaviours over a stored
 * target. Kind 0 handles a request to set a text field's selection. It maps the offsets when
 * asked, skips disabled fields and unchanged selections, and checks the range against the text
 * length. It then updates the selection mode and toolbar, sends the field's change callback a
 * value carrying the new range, and reports whether it did. Any other kind measures a child with
 * its minimum width and height raised toward a node's minimum size, then lays it out with the
 * child's measured values.
 */
package app.compat;

import androidx.compose.runtime.c4_2;
import androidx.compose.ui.layout.t_2;
import androidx.compose.ui.layout.z_2;

import collections.EmptyMaps;
import input.TextEditRequest;
import kotlin.jvm.functions.Function3;
import measure.MeasureTarget;
import ranges.RangeMath;
import text.TextRanges;
import textfield.MinSizeNode;
import textfield.SelectionMode;
import textrange.TextRangeFactory;
import ui.compose.ContentState;
import unit.PackedConstraints;

public final class TripleArgAction implements Function3 {
    public final int kind;
    public final Object target;

    public TripleArgAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        Object receiver = this.target;
        // Kind 0 expects two Integer offsets and a Boolean, while other kinds expect a scope, a
        // measurable and packed constraints; a wrong type throws on the cast or the unboxing.
        switch (this.kind) {
            case 0: {
                int intValue = (Integer)arg0;
                int intValue2 = (Integer)arg1;
                boolean booleanValue = (Boolean)arg2;
                TextFieldNode state = (TextFieldNode)receiver;
                // When the third argument is false, both offsets pass through offsetMapping first;
                // when it is true, they are used as given.
                if (!booleanValue) {
                    intValue = state.offsetMapping.map(intValue);
                }
                if (!booleanValue) {
                    intValue2 = state.offsetMapping.map(intValue2);
                }
                // A disabled field returns false without touching the selection, the mode or the
                // toolbar.
                boolean isActive = state.enabled;
                boolean result = false;
                if (isActive) {
                    // If the requested start and end equal the current selection, for example 3
                    // and 7 when 3 to 7 is already selected, nothing changes and false is
                    // returned.
                    long selection = state.value.selection;
                    int selectionChars = TextRanges.DEFAULT_OFFSET;
                    // start and end are packed into the high and low 32 bits
                    if (intValue != (int)(selection >> 32) || intValue2 != (int)(0xffffffffL & selection)) {
                        // Both offsets must lie between 0 and the text length inclusive. For text
                        // of length 5, offsets 2 and 5 pass, but 6 fails: the toolbar is hidden,
                        // the mode cleared and false returned.
                        if (Math.min(intValue, intValue2) >= 0 && Math.max(intValue, intValue2) <= state.value.text.content.length()) {
                            // A mapped range that is not empty enters selection mode. A collapsed
                            // range, or offsets used as given, instead hides the toolbar and
                            // resets the mode to None.
                            if (!booleanValue && intValue != intValue2) {
                                state.selectionManager.enterSelection(true);
                            } else {
                                ContentState contentState = state.selectionManager;
                                contentState.setToolbarVisible(false);
                                contentState.setMode(SelectionMode.None);
                            }
                            // The new value keeps the current text and takes its range from the
                            // two offsets in argument order.
                            state.fieldState.onValueChange.invoke(new TextEditRequest(state.value.text, TextRangeFactory.rangeOf(intValue, intValue2), null));
                            result = true;
                        } else {
                            ContentState contentState = state.selectionManager;
                            contentState.setToolbarVisible(false);
                            contentState.setMode(SelectionMode.None);
                        }
                    }
                }
                // True only when a valid, changed selection was sent to the change callback.
                return result;
            }
            default: {
                t_2 scope = (t_2)arg0;
                MeasureTarget measureScope = (MeasureTarget)arg1;
                PackedConstraints constraints = (PackedConstraints)arg2;
                // The node's minimum size is unpacked below with width in the high 32 bits and
                // height in the low 32 bits.
                long packed = ((MinSizeNode)receiver).minSize;
                long constraintBits = constraints.value;
                // Each minimum is clamped into the incoming range. With an incoming width from 0
                // to 200, a node width of 250 gives a minimum of 200, and a node width of 80 gives
                // 80.
                int minWidth = PackedConstraints.minWidth(constraintBits);
                long constraintBits2 = constraints.value;
                // raises the minimum width and height to the node's size, kept within the incoming bounds
                z_2 placeable = measureScope.measure(PackedConstraints.copy(constraintBits, RangeMath.coerceIn((int)(packed >> 32), minWidth, PackedConstraints.maxWidth(constraintBits2)),
                        0, RangeMath.coerceIn((int)(0xffffffffL & packed), PackedConstraints.minHeight(constraintBits2), PackedConstraints.maxHeight(constraintBits2)), 0, 10));
                int width = placeable.b;
                int height = placeable.c_5;
                c4_2 placementBlock = new c4_2(placeable, 6);
                // The layout passes no alignment lines and takes its placement block from the
                // measured child.
                return scope.G1(width, height, EmptyMaps.EMPTY, placementBlock);
            }
        }
    }
}

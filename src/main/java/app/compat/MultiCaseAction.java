/*
 * A no-argument function object whose behaviour is chosen by an integer kind fixed at
 * construction, with the stored target cast to the type that kind expects. Some kinds cause side
 * effects and return TRUE, while others read a value from the target and return it.
 */
package app.compat;

import androidx.compose.runtime.MutableIntState;

import bounds.BoundsValues;
import channels.EventChannel;
import channels.PollResults;
import kotlin.jvm.functions.Function0;
import layer.LayerBounds;
import layer.LayerNode;
import node.NodeInvalidator;
import node.NodeLookup;
import paging.PagerEvents;
import richtext.RichTextNode;

public final class MultiCaseAction implements Function0 {
    public final int kind;
    public final Object target;

    public MultiCaseAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // A target of the wrong type for its kind throws ClassCastException at the cast; every
        // kind other than 0 to 5 treats the target as a layer node.
        switch (this.kind) {
            case 0:
                ((TextFieldNode)this.target).selectionManager.handleAction();
                return Boolean.TRUE;
            case 1: {
                RichTextNode node = (RichTextNode)this.target;
                // The cached layout is dropped before the remeasure, relayout and draw requests,
                // so the next pass rebuilds it instead of reusing old text.
                node.cachedLayout = null;
                NodeLookup.findLayoutNode(node).requestRemeasure();
                NodeLookup.findLayoutNode(node).requestRelayout();
                NodeInvalidator.invalidateDraw(node);
                return Boolean.TRUE;
            }
            case 2: {
                long sizePx = ((app.ui.draw.DrawSizeNode)this.target).size;
                // The packed long size is wrapped in a size object as it is, without being
                // unpacked into width and height.
                return new geometry.PackedSize(sizePx);
            }
            case 3: {
                // Polls the channel once, unwraps the result through valueOrNull and casts it to a
                // pager event.
                return (PagerEvents.Event)PollResults.valueOrNull(((EventChannel)this.target).poll());
            }
            case 4:
                return ((pager.PagerController)this.target).currentValue();
            case 5: {
                MutableIntState intState = (MutableIntState)this.target;
                return intState.getIntValue();
            }
            default: {
                LayerNode node = (LayerNode)this.target;
                // A node whose o flag is false yields BoundsValues.EMPTY instead of computed
                // bounds.
                if (node.o) {
                    return LayerBounds.boundsOf(node);
                }
                return BoundsValues.EMPTY;
            }
        }
    }
}

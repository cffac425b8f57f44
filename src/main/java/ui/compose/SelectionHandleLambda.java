/*
 * Publishes a selection handle to semantics: invoke stores a SelectionInfo under
 * TextSelectionRange. It records whether this is the start or end anchor, the provider's current
 * position, the left or right direction, and whether that position is specified.
 */
package ui.compose;

import base.Unit;
import functions.Lambda1;
import handle.AnchorType;
import util.sort.SemanticsPropertyReceiver;

public final class SelectionHandleLambda implements Lambda1 {
    public final SelectionProvider state;
    public final boolean isStartHandle;
    public final boolean isLeftAnchor;

    public SelectionHandleLambda(SelectionProvider state, boolean isStartHandle, boolean isLeftAnchor) {
        this.state = state;
        this.isStartHandle = isStartHandle;
        this.isLeftAnchor = isLeftAnchor;
    }

    @Override
    public final Object invoke(Object p1) {
        SemanticsPropertyReceiver receiver = ((SemanticsPropertyReceiver) p1);
        long position = this.state.getPosition();
        // the last argument is true when the position is not the unspecified sentinel
        receiver.set(SelectionSemantics.TextSelectionRange, new SelectionInfo(this.isStartHandle ? AnchorType.SelectionStart : AnchorType.SelectionEnd, position, this.isLeftAnchor ? Direction.Left : Direction.Right, (0x7fffffff7fffffffL & position) != 9205357640488583168L));
        return Unit.INSTANCE;
    }
}

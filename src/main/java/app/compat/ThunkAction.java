/*
 * A no-argument function object that runs one of twelve actions chosen by an integer kind set at
 * construction, casting the stored target to the type that action expects. Side-effect actions
 * return TRUE or Unit. These fire a field action, reset a text node, stop an animation, set a
 * filter flag, invoke callbacks or launch a click handler. The rest return a value read from the
 * target, such as a frame clock, a pager value, player state or the first list entry.
 */
package app.compat;

import androidx.compose.foundation.lazy.layout.l1_2;
import androidx.compose.runtime.MutableState;

import app.animation.AnimationRunner;
import app.animation.FrameClocks;
import app.ui.draw.ActionNode;

import com.jwplayer.pub.api.PlayerState;
import com.brivotor.core.domain.cellmodel.ClickItemData;
import com.brivotor.core.domain.model.SingleImage;
import com.brivotor.core.util.CommonKt;

import coroutines.ScopeHolder;
import entries.ListEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import node.NodeInvalidator;
import node.NodeLookup;
import pager.PagerController;
import app.player2.ConfigState;
import app.compose.state.SearchViewModel2;
import textfield.SignalChannel;

import java.util.ArrayList;

public final class ThunkAction implements Function0 {
    public final int kind;
    public final Object target;

    public ThunkAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        // Any kind outside 0 to 10 falls to the default branch, which invokes the target itself as
        // a function.
        switch (this.kind) {
            case 0: {
                TextFieldNode s = (TextFieldNode)target;
                CaseValueAction2 action = s.fieldState.actionRunner;
                // The field's configured action index goes to the action listener on the channel
                // held as the action runner's target.
                int index = s.options.action;
                ((SignalChannel)action.target).actionListener.onAction(index);
                Unit unit = Unit.INSTANCE;
                return Boolean.TRUE;
            }
            case 1: {
                l1_2 lazyLayout = (l1_2)target;
                // The integer difference is widened to float before boxing, so 300 minus a padding
                // of 16 returns 284.0.
                return (float)(lazyLayout.q.d() - lazyLayout.q.getContentPadding());
            }
            case 2: {
                return FrameClocks.clockFor(((ScopeHolder)target).getCoroutineContext());
            }
            case 3:
                ((AnimationRunner)target).running = false;
                return Unit.INSTANCE;
            case 4: {
                androidx.compose.foundation.text.modifiers.b_2 node = (androidx.compose.foundation.text.modifiers.b_2)target;
                // C is nulled first, and then the layout node is asked to remeasure and relayout
                // and the node's draw is invalidated, the same order the rich text reset in
                // MultiCaseAction uses.
                node.C = null;
                NodeLookup.findLayoutNode(node).requestRemeasure();
                NodeLookup.findLayoutNode(node).requestRelayout();
                NodeInvalidator.invalidateDraw(node);
                return Boolean.TRUE;
            }
            case 5: {
                MutableState<Boolean> isFilterApplied = ((SearchViewModel2)target).isFilterApplied;
                Boolean value = Boolean.TRUE;
                ((MutableState)isFilterApplied).setValue(value);
                return Unit.INSTANCE;
            }
            case 6: {
                ((ActionNode)target).onAction.invoke();
                return Boolean.TRUE;
            }
            case 7: {
                PlayerState value = (PlayerState)((MutableState)((ConfigState)target).playerState).getValue();
                return value;
            }
            case 8: {
                return ((PagerController)target).currentValue();
            }
            case 9: {
                // The click data carries only the image's external value, with the other fields
                // null or false, and is handed to the shared click handler.
                CommonKt.handleClickItem(new ClickItemData(null, ((SingleImage)target).getExternal(), null, null, null, null, null, null, false, 509, null));
                return Unit.INSTANCE;
            }
            case 10: {
                // Reads element 0, so an empty list throws IndexOutOfBoundsException.
                return ((ListEntry)((ArrayList)target).get(0)).value();
            }
            default: {
                ((Function0)target).invoke();
                return Unit.INSTANCE;
            }
        }
    }
}

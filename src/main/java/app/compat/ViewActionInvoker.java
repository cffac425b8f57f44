/*
 * A no-argument function object bound to a text field node, with an integer kind choosing one of
 * two actions. Kind 0 queues a redraw request for the node's layout node on the owning view, but
 * only when several guards pass. Any other kind dispatches an action event when the field lacks
 * focus, or shows its popup when it is focused.
 */
package app.compat;

import androidx.compose.ui.platform.AndroidComposeView;

import actions.ActionBus;
import actions.ActionEvent;
import attach.ViewAttachments;
import attach.ViewRedrawRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import node.LayoutNodeState;
import node.NodeLookup;
import node.NodeViewAccess;
import popup.PopupWindowHandle;
import textfield.SignalChannel;

public final class ViewActionInvoker implements Function0 {
    public final int kind;
    public final TextFieldNode owner;

    public ViewActionInvoker(TextFieldNode owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        TextFieldNode owner = this.owner;
        switch (kind) {
            case 0: {
                LayoutNodeState layoutNode = NodeLookup.findLayoutNode(owner);
                if (!layoutNode.deactivated) {
                    AndroidComposeView view = (AndroidComposeView)NodeViewAccess.ownerOf(layoutNode);
                    if (AndroidComposeView.k()) {
                        ViewAttachments attachments = view.I;
                        if (attachments != null) {
                            // The redraw request is posted to the platform queue keyed by the
                            // layout node's id.
                            attachments.platformBridge.queue.post(layoutNode.id, new ViewRedrawRequest(attachments, layoutNode));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                SignalChannel channel = owner.fieldState;
                ActionBus actionBus = owner.actionBus;
                // Without focus, an ActionEvent built with 1 is dispatched on the node's own
                // actionBus.
                if (!channel.isFocused()) {
                    ActionBus bus = ActionBus.DEFAULT;
                    actionBus.dispatch(new ActionEvent(1));
                } else {
                    PopupWindowHandle handle = channel.popupHandle;
                    // With focus but no popup handle, nothing happens, yet the method still
                    // returns TRUE.
                    if (handle != null) {
                        handle.show();
                    }
                }
                return Boolean.TRUE;
            }
        }
    }
}

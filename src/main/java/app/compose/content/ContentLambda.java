/*
 * Wraps the arguments of one ContentLists call as a composable lambda taking a Composer and change
 * flags, so the same lists, navigation slot, options and callback are replayed on each invocation,
 * which returns Unit.
 */
package app.compose.content;

import androidx.compose.runtime.i3_2;

import java.util.ArrayList;

import lang.Unit;

import app.ui.slots.ContentSlot;

import functions.Function1;
import functions.Function2;

public final class ContentLambda implements Function2 {

    /**
     * The three lists are stored as given, not copied, so each invoke passes the same ArrayList
     * instances to ContentLists.
     */
    public final ArrayList leftItems;

    public final ArrayList rightItems;
    public final ArrayList extraItems;

    public final ContentSlot navState;

    public final ListOptions key;

    public final Function1 callback;


    public ContentLambda(ArrayList leftItems, ArrayList rightItems, ArrayList extraItems, ContentSlot navState, ListOptions key, Function1 callback, int i) {
        this.leftItems = leftItems;
        this.rightItems = rightItems;
        this.extraItems = extraItems;
        this.navState = navState;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The change flags handed to ContentLists come from i3_2.a with a fixed argument.
        int changed = i3_2.a(196609);
        ArrayList leftItems = this.leftItems;
        ArrayList rightItems = this.rightItems;
        ArrayList extraItems = this.extraItems;
        ContentSlot navState = this.navState;
        ListOptions key = this.key;
        Function1 callback = this.callback;
        ContentListsKt.ContentLists(leftItems, rightItems, extraItems, navState, key, callback, composer, changed);
        return Unit.INSTANCE;
    }
}

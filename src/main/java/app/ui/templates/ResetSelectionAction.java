/*
 * Click callback that selects tab index in TabBarKt's shared state. It writes the index to
 * selectedTab, sets tabSelected to true and sets every entry of itemStates to false. All three are
 * static members of TabBarKt, so every instance acts on the same state.
 */
package app.ui.templates;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ResetSelectionAction implements Function0 {
    public final int index;

    /**
     * The index is stored as given, with no range check.
     */
    public ResetSelectionAction(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // select the tab and clear the flag of every item
        ((androidx.compose.runtime.MutableIntState) TabBarKt.selectedTab).setIntValue(this.index);
        MutableState tabSelected = TabBarKt.tabSelected;
        Boolean selected = Boolean.TRUE;
        ((androidx.compose.runtime.MutableState) tabSelected).setValue(selected);
        // Each element is cast to MutableState, so the list must hold only those; an empty list
        // leaves just the tab index and the flag written.
        ArrayList itemStates = TabBarKt.itemStates;
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(itemStates, 10));
        for (MutableState itemState : (ArrayList<MutableState>) itemStates) {
            itemState.setValue(Boolean.FALSE);
            list.add(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}

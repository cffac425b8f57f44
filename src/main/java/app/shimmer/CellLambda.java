/*
 * Stores the arguments of one of three composable calls and replays that call when invoke receives
 * a Composer and an Integer of flags. The variant field picks the target. Variant 0 calls
 * ExternalBookmarkCell with a CellData and a BaseViewModel. Variant 1 asks a
 * LazyLayoutItemProvider to emit the item at an index with a key. Every other value calls
 * renderSearchOptions with a Data and a BaseViewModel. The first and second fields are untyped and
 * are cast in invoke, so their contents must match the chosen variant.
 */
package app.shimmer;

import androidx.compose.runtime.i3_2;

import com.brivotor.core.domain.cellmodel.CellData;
import com.brivotor.core.domain.model.Data;

import app.screen.BaseViewModel;
import app.ui.templates.SearchOptionComposables;

public final class CellLambda implements zu.p_2 {
    // Selects which composable this lambda invokes.
    public final int variant;
    /**
     * Holds a CellData for variant 0, a LazyLayoutItemProvider for variant 1, and a Data for any
     * other variant.
     */
    public final Object first;
    /**
     * Holds the BaseViewModel for variant 0 and the default case, or the item key for variant 1.
     */
    public final Object second;
    // Changed flags for variants 0 and 2, item index for variant 1.
    public final int value;

    /**
     * Any variant can be given here; passing 1 makes invoke treat first as a
     * LazyLayoutItemProvider and value as an item index.
     */
    public CellLambda(Object first, BaseViewModel viewModel, int value, int variant) {
        this.variant = variant;
        this.first = first;
        second = viewModel;
        this.value = value;
    }

    /**
     * Always builds variant 1, with the item index kept in value and the key in second.
     */
    public CellLambda(androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider itemProvider, int value, Object second, int changed) {
        variant = 1;
        first = itemProvider;
        this.value = value;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        Integer changedFlags = (Integer) changedArg;
        switch (variant) {
            case 0:
                {
                    // The result is not used; unboxing throws NullPointerException if the caller
                    // passed null.
                    changedFlags.intValue();
                    // Sets the lowest bit of the stored flags before passing them through i3_2.a,
                    // so 4 becomes 5 and 5 stays 5.
                    int updatedChanged = i3_2.a(this.value | 1);
                    ExternalBookmarkCellKt.ExternalBookmarkCell((CellData) first, (BaseViewModel) this.second, composer, updatedChanged);
                    return lu.f0_2.a;
                }
            case 1:
                {
                    changedFlags.getClass();
                    // This case passes the constant 1 instead of stored flags, because value holds
                    // an index here.
                    int updatedChanged = i3_2.a(1);
                    int index = this.value;
                    Object key = this.second;
                    ((androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider) first).Item(index, key, composer, updatedChanged);
                    return lu.f0_2.a;
                }
            default:
                {
                    changedFlags.intValue();
                    int updatedChanged = i3_2.a(this.value | 1);
                    SearchOptionComposables.renderSearchOptions((Data) first, (BaseViewModel) this.second, composer, updatedChanged);
                    return lu.f0_2.a;
                }
        }
    }
}

/*
 * Composable lambda with two shapes chosen by constructor: the Data and PagerState constructor
 * renders ArticlePlayerScreenKt.ArticleSoundContent, and the CellData and Modifier constructor
 * renders CellViews3.spotSection. The untyped fields data and holder are cast back on invoke, so
 * their types must match the variant the constructor set.
 */
package app.ui.templates;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.cell.CellViews3;
import com.brivotor.core.domain.cellmodel.CellData;
import com.brivotor.core.domain.model.Data;

public final class CellContent implements zu.p_2 {
    // 0 renders article sound content, any other value a spot section.
    public final int variant;
    public final Object data;
    public final Object holder;
    public final int number;
    public final int flags;

    /**
     * Sets variant 0; number reaches ArticleSoundContent as its second argument.
     */
    public CellContent(Data data, int number, androidx.compose.foundation.pager.PagerState holder, int flags) {
        this.variant = 0;
        this.data = data;
        this.number = number;
        this.holder = holder;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                // Variant 0: flags feeds the update flags, number goes in as the index argument,
                // and holder must be the androidx.compose.foundation.pager.PagerState.
                int updateChangedFlags = androidx.compose.runtime.i3_2.a(this.flags | 1);
                Data data = (Data) this.data;
                ArticlePlayerScreenKt.ArticleSoundContent(data, this.number, (androidx.compose.foundation.pager.PagerState) this.holder, composer, updateChangedFlags);
                return lu.f0_2.a;
            }
            default: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                // In this branch the roles swap: number, not flags, gets bit 0 before i3_2.a
                // (number 4 gives i3_2.a(5)), and flags goes last as the defaults argument.
                int updateChangedFlags = androidx.compose.runtime.i3_2.a(this.number | 1);
                Modifier modifier = (Modifier) this.holder;
                int defaults = this.flags;
                CellViews3.spotSection((CellData) this.data, modifier, composer, updateChangedFlags, defaults);
                return lu.f0_2.a;
            }
        }
    }

    /**
     * Sets variant 1; data and holder must be a CellData and a Modifier for the casts in the
     * default branch.
     */
    public CellContent(CellData data, Modifier modifier, int number, int flags) {
        this.variant = 1;
        this.data = data;
        this.holder = modifier;
        this.number = number;
        this.flags = flags;
    }
}

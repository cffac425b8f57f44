/*
 * Click callback that, when enabled, hands handleClickItem a ClickItemData of title and url with
 * the remaining fields null or false. When disabled the call does nothing, and either way it
 * returns Unit.
 */
package app.ui.templates;

import com.brivotor.core.domain.cellmodel.ClickItemData;
import com.brivotor.core.util.CommonKt;
import functions.Function0;
import lang.Unit;

public final class ClickItemActionAlt implements Function0 {
    public final boolean enabled;
    public final String title;
    public final String url;

    public ClickItemActionAlt(boolean enabled, String title, String url) {
        this.enabled = enabled;
        this.title = title;
        this.url = url;
    }

    @Override // functions.Function0
    public final Object invoke() {
        if (this.enabled) {
            CommonKt.handleClickItem(new ClickItemData(this.title, this.url, null, false, false, null, null, null, false));
        }
        return Unit.INSTANCE;
    }
}

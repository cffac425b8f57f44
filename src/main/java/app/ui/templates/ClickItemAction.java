/*
 * Click callback that, when enabled, sends handleClickItem a ClickItemData built from the title
 * and value, with every other field null or false. When disabled it does nothing, and it returns
 * Unit in both cases.
 */
package app.ui.templates;

import com.brivotor.core.domain.cellmodel.ClickItemData;
import com.brivotor.core.util.CommonKt;
import functions.Function0;
import lang.Unit;

public final class ClickItemAction implements Function0 {
    public final boolean enabled;
    public final String itemTitle;
    public final String itemValue;

    public ClickItemAction(boolean enabled, String itemTitle, String itemValue) {
        this.enabled = enabled;
        this.itemTitle = itemTitle;
        this.itemValue = itemValue;
    }

    @Override // functions.Function0
    public final Object invoke() {
        if (this.enabled) {
            CommonKt.handleClickItem(new ClickItemData(this.itemTitle, this.itemValue, null, false, false, null, null, null, false));
        }
        return Unit.INSTANCE;
    }
}

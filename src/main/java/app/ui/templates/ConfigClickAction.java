/*
 * When clickable is true, sends the external value of config's cell to CommonKt.handleClickItem;
 * when false, invoking does nothing.
 */
package app.ui.templates;

import com.brivotor.core.domain.cellmodel.ClickItemData;
import com.brivotor.core.domain.model.Config;
import com.brivotor.core.util.CommonKt;

public final class ConfigClickAction implements zu.a_2 {
    public final Config config;
    public final boolean clickable;

    public ConfigClickAction(boolean clickable, Config config) {
        this.clickable = clickable;
        this.config = config;
    }

    @Override
    public final Object invoke() {
        if (this.clickable) {
            // config and its cell are dereferenced only here, so a non-clickable action never
            // touches them.
            CommonKt.handleClickItem(new ClickItemData("", this.config.getCell().getExternal(), null, false, false, null, null, null, false));
        }
        return lu.f0_2.a;
    }
}

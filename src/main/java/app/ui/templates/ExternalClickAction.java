/*
 * Click callback that, when enabled, hands the config cell's external value to
 * CommonKt.handleClickItem inside a ClickItemData; when disabled it does nothing.
 */
package app.ui.templates;

import com.brivotor.core.domain.cellmodel.ClickItemData;
import com.brivotor.core.domain.model.Config;
import com.brivotor.core.util.CommonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExternalClickAction implements Function0 {
    public final boolean enabled;
    public final Config config;

    public ExternalClickAction(boolean enabled, Config config) {
        this.enabled = enabled;
        this.config = config;
    }

    @Override
    public final Object invoke() {
        if (enabled) {
            // config and getCell() are dereferenced only on this path, so a disabled action
            // tolerates a null config.
            CommonKt.handleClickItem(new ClickItemData("", config.getCell().getExternal(), null, false, false, null, null, null, false));
        }
        return Unit.INSTANCE;
    }
}

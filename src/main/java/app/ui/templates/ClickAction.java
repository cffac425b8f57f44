/*
 * Click action whose effect depends on variant and navigable, with target holding a String for
 * variant 0 and an a1.w0_2 for any other variant.
 */
package app.ui.templates;

import com.brivotor.core.domain.cellmodel.ClickItemData;
import com.brivotor.core.util.CommonKt;
import config.ExternalLinkType;

public final class ClickAction implements zu.a_2 {
    // 0 opens the image link, any other value triggers the target.
    public final int variant;
    public final boolean navigable;
    public final Object target;

    public ClickAction(int variant, Object target, boolean navigable) {
        this.variant = variant;
        this.navigable = navigable;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variant 0 acts only when navigable is false, while every other variant acts only
                // when it is true.
                if (!this.navigable) {
                    // The link is ExternalLinkType.IMAGE's prefix with target appended, e.g. the
                    // prefix followed by "a.jpg".
                    CommonKt.handleClickItem(new ClickItemData(null, a0.d2_2.n(ExternalLinkType.IMAGE.getPrefix()).append((String) this.target).toString(), null, null, null, null, null, null, false, 509, null));
                }
                return lu.f0_2.a;
            default:
                if (this.navigable) {
                    ((a1.w0_2) this.target).i();
                }
                return lu.f0_2.a;
        }
    }
}

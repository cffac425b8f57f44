/*
 * Collects layout settings in public fields and copies them onto a g4.a_2 widget when apply runs.
 * The constructor gives a ROW a width hint of 1 and a COLUMN a height hint of 1. Apply first calls
 * s, so the widget exists. It then writes each checked setting only when the value passes its
 * range check and differs from the widget's current value, and finally calls r.
 */
package layout;

import androidx.annotation.NonNull;

public final class ChainWidgetBuilder extends e4.d_2 {
    public int heightHint;
    public float horizontalWeight;
    public int marginStart = 0;
    public int marginEnd = 0;
    public int marginBottom = 0;
    public int orientation;
    public int padding;
    public String widgetId;
    public g4.a_2 widget;
    public String name;
    public String hint;
    public String description;
    public int widthHint;
    public float verticalWeight;

    public ChainWidgetBuilder(@NonNull e4.f_2 state, @NonNull e4.f_2.d_2 type) {
        super(state, type);
        if (type == e4.f_2.d_2.ROW) {
            this.widthHint = 1;
        } else if (type == e4.f_2.d_2.COLUMN) {
            this.heightHint = 1;
        }
    }

    @Override
    public void apply() {
        s();
        g4.a_2 helper = this.widget;
        int orientation = this.orientation;
        // Only orientation 0 or 1 is copied, so any other value leaves the widget's orientation
        // unchanged.
        if (helper.Q0 != orientation && (orientation == 0 || orientation == 1)) {
            helper.Q0 = orientation;
        }
        // values above 50 are ignored
        int width = this.widthHint;
        // A hint of 0 is skipped as well. A hint of 60 leaves the widget unchanged, while 3 is
        // written and followed by j0 and f0, but only if it differs.
        if (width != 0 && width <= 50 && helper.H0 != width) {
            helper.H0 = width;
            helper.j0();
            helper.f0();
        }
        int height = this.heightHint;
        if (height != 0 && height <= 50 && helper.J0 != height) {
            helper.J0 = height;
            helper.j0();
            helper.f0();
        }
        // negative weights are ignored
        float horizontal = this.horizontalWeight;
        // Zero is also skipped, so once the widget holds a nonzero weight this builder cannot set
        // it back to 0.
        if (horizontal != 0.0f && !(horizontal < 0.0f) && helper.K0 != horizontal) {
            helper.K0 = horizontal;
        }
        float vertical = this.verticalWeight;
        if (vertical != 0.0f && !(vertical < 0.0f) && helper.L0 != vertical) {
            helper.L0 = vertical;
        }
        // Null or empty strings are skipped, so they never clear a value already on the widget.
        if (this.widgetId != null && !this.widgetId.isEmpty()) {
            String id = this.widgetId;
            if (helper.M0 == null || !helper.M0.equals(id)) {
                helper.M0 = id;
            }
        }
        if (this.name != null && !this.name.isEmpty()) {
            String nameValue = this.name;
            if (helper.N0 == null || !helper.N0.equals(nameValue)) {
                helper.N0 = nameValue;
            }
        }
        if (this.hint != null && !this.hint.isEmpty()) {
            String hintValue = this.hint;
            if (helper.O0 == null || !helper.O0.equals(hintValue.toString())) {
                // Changing the hint or the description also sets the widget's F0 flag to false.
                helper.F0 = false;
                helper.O0 = hintValue.toString();
            }
        }
        if (this.description != null && !this.description.isEmpty()) {
            String descriptionValue = this.description;
            if (helper.P0 == null || !helper.P0.equals(descriptionValue)) {
                helper.F0 = false;
                helper.P0 = descriptionValue;
            }
        }
        // Padding and margins are copied on every apply, zero values included, with no change
        // check.
        helper.V0 = this.padding;
        helper.w0 = this.marginStart;
        helper.x0 = this.marginStart;
        helper.u0 = this.marginEnd;
        helper.v0 = this.marginBottom;
        r();
    }

    @Override // e4.d_2
    @NonNull
    public h4.i_2 s() {
        // The widget is created on first use and the same instance is returned afterwards, so
        // apply and later calls share it.
        if (this.widget == null) {
            this.widget = new g4.a_2();
        }
        return this.widget;
    }
}

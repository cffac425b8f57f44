package app.ui.draw;

import androidx.compose.foundation.CanvasKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3_2;

import androidx.compose.ui.Modifier;

import app.reels.ExpandableTextKt;

import app.ui.templates.RamadanTimerComposable;

import base.Unit;

import com.brivotor.core.domain.model.Data;

import functions.Function1;

import functions.Function2;

import androidx.compose.foundation.pager.PagerState;

/**
 * Serves three composable calls through one Function2 class, chosen by switchId. 0 calls Canvas, 1
 * calls ExpandableText, and any other value calls RamadanTimer. content and modifier are stored as
 * Object and cast to the types the chosen call needs, so a switchId that does not match the stored
 * values throws ClassCastException. The second invoke argument is ignored.
 */
public final class SwitchedComposable implements Function2 {
    public final int switchId;
    public final Object content;
    public final Object modifier;
    public final int changed;

    public SwitchedComposable(Object content, int changed, int switchId, Object modifier) {
        // The parameter order (content, changed, switchId, modifier) differs from the field order,
        // so callers must pass the arguments in this order.
        this.switchId = switchId; this.content = content; this.modifier = modifier; this.changed = changed;}

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.switchId) {
            case 0: {
                // In every branch, changed has bit 0 set before i3_2.a; for example, 4 becomes 5.
                CanvasKt.Canvas((Modifier) this.content, (Function1) this.modifier, (Composer) p1, i3_2.a(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                ExpandableTextKt.ExpandableText((String) this.content, (String) this.modifier, (Composer) p1, i3_2.a(this.changed | 1));
                return Unit.INSTANCE;
            }
            default : {
                // Every switchId other than 0 and 1, including negative ones, reaches this branch.
                RamadanTimerComposable.INSTANCE.RamadanTimer((Data) this.content, (PagerState) this.modifier, (Composer) p1, i3_2.a(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Captures the eight arguments of ContentWrapper.show and replays that call when invoked with a
 * Composer, returning Unit. The constructor only stores them. invoke passes them back in the same
 * order and adds the composer and the stored changed flags at the end, with the lowest bit set and
 * run through i3_2.a.
 */
package component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3_2;

import app.shimmer.ActionCallback;

import lang.Unit;

import state.ValueHolder;

import functions.Function2;

public final class ContentLambda implements Function2 {
    public final ActionCallback action;
    public final int changed;
    public final int count;
    public final boolean enabled;
    public final String label;
    public final ValueHolder holder;
    public final String title;
    public final String subtitle;

    public ContentLambda(String title, String subtitle, ActionCallback action, ValueHolder holder, int count, boolean enabled, String label, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
        this.holder = holder;
        this.count = count;
        this.enabled = enabled;
        this.label = label;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int changedFlags = i3_2.a(changed | 1);
        ContentWrapper.show(title, subtitle, action, holder, count, enabled, label, composer, changedFlags);
        return Unit.INSTANCE;
    }
}

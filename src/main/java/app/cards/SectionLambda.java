/*
 * Replays one of three composables for a stored Data item, picked by the type passed to the
 * constructor. Type 0 gives LastMinuteSlider, 1 gives TemplateSuggestedSearchList, and any other
 * value falls out of the switch to TemplateFullFixture. Every path sets the lowest bit of the
 * stored changed flags, passes them through i3_2.a and returns Unit.
 */
package app.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3_2;

import app.ui.templates.SuggestedSearchListKt;
import app.ui.templates.TemplateFullFixtureKt;

import com.brivotor.core.domain.model.Data;

import lang.Unit;

import functions.Function2;

public final class SectionLambda implements Function2 {
    public final Data $data;
    public final int $$changed;
    public final int classType;

    public SectionLambda(Data data, int changed, int type) {
        $data = data;
        $$changed = changed;
        classType = type;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final int classType = this.classType;
        final Composer composer = (Composer)p1;
        ((Integer)p2).intValue();
        switch (classType) {
            case 0: {
                final Data $data = this.$data;
                final int changedFlags = i3_2.a(this.$$changed | 0x1);
                LastMinuteSliderKt.LastMinuteSlider($data, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                final Data $data2 = this.$data;
                final int changedFlags2 = i3_2.a(this.$$changed | 0x1);
                SuggestedSearchListKt.TemplateSuggestedSearchList($data2, composer, changedFlags2);
                return Unit.INSTANCE;
            }
        }
        // Reached for every type other than 0 and 1, such as 2 or -1, because both cases return.
        final Data $data3 = this.$data;
        final int changedFlags3 = i3_2.a(this.$$changed | 0x1);
        TemplateFullFixtureKt.TemplateFullFixture($data3, composer, changedFlags3);
        return Unit.INSTANCE;
    }
}

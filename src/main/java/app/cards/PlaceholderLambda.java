/*
 * Replays one of two composables for a stored Data item, picked by the type given at construction.
 * Type 0 calls LastMinuteSlider and any other value calls ExchangeChartScreen.showExchange. Each
 * call gets the composer from invoke, plus the stored changed flags with the lowest bit set and
 * passed through i3_2.a.
 */
package app.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3_2;

import app.ui.templates.ExchangeChartScreen;

import com.brivotor.core.domain.model.Data;

import lang.Unit;

import functions.Function2;

public final class PlaceholderLambda implements Function2 {
    public final Data $data;
    public final int $$changed;
    public final int classType;

    public PlaceholderLambda(Data data, int changed, int type) {
        $data = data;
        $$changed = changed;
        classType = type;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = classType;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (i) {
            case 0: {
                int changedFlags = i3_2.a($$changed | 1);
                LastMinuteSliderKt.LastMinuteSlider($data, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Catches every type except 0, so 1, 7 or -1 all show the exchange screen.
            default: {
                int changedFlags = i3_2.a($$changed | 1);
                ExchangeChartScreen.showExchange($data, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}

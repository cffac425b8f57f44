/*
 * Composable lambda that renders from one string: kind 0 shows SearchDetailContent for the text
 * and any other kind shows PlayerRoot for it, each with the composer and change flags from
 * i3_2.a(1).
 */
package app.compose.state;

import androidx.compose.runtime.i3_2;

import app.player2.PlayerViewKt;

import functions.Function2;

import lang.Unit;

public final class StringContent implements Function2 {

    public final int kind;
    /**
     * Passed unchanged to whichever composable kind selects.
     */
    public final String text;


    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).getClass();
        switch (kind) {
            case 0:
                int searchChanged = i3_2.a(1);
                SearchDetailScreenKt.SearchDetailContent(this.text, composer, searchChanged);
                return Unit.INSTANCE;
            default:
                int playerChanged = i3_2.a(1);
                PlayerViewKt.PlayerRoot(this.text, composer, playerChanged);
                return Unit.INSTANCE;
        }
    }

    public StringContent(String text, int index, int kind) {
        this.kind = kind;
        this.text = text;
    }
}

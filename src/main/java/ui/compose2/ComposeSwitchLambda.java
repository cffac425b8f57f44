/*
 * Packs five different composable calls into one two-argument function and picks one by mode. Mode
 * 0 renders a ReelsScreen, 1 the player content, 2 the video player screen, 3 a card group, and
 * any other value draws an icon. target and arg are stored as Object and cast separately in each
 * case, so the constructor's values must match the types the chosen case expects, or invoke throws
 * ClassCastException.
 */
package ui.compose2;

import android.graphics.drawable.Icon;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3_2;

import app.cards.CardGroupKt;
import app.player2.PlayerViewKt;
import app.player2.PlayerViewModel;
import app.player2.VideoPlayerScreen;

import com.brivotor.core.domain.model.Config;
import com.brivotor.core.domain.model.Data;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import surface.DrawableSurface;

public final class ComposeSwitchLambda implements Function2 {
    public final int mode;
    public final Object target;
    public final Object arg;

    public ComposeSwitchLambda(Object target, int index, int mode, Object arg) {
        this.mode = mode;
        this.target = target;
        this.arg = arg;
    }

    // Re-invokes the composable selected by mode with the captured target and argument.
    @Override
    public final Object invoke(Object p1, Object p2) {
        // In every case the Composer comes from p1 and p2 must be an Integer, which is only
        // checked for its type. Any mode other than 0 to 3 takes the default icon branch.
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Cases 0 to 2 pass the constant 1 to i3_2.a, while case 3 and the default pass
                // 49. No case reads any captured flags.
                int changed = i3_2.a(1);
                ((ReelsScreen) this.target).render((AppScaffoldEffect) this.arg, composer, changed);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).getClass();
                int playerChanged = i3_2.a(1);
                PlayerViewKt.PlayerContent((PlayerViewModel) this.target, (Config) this.arg, composer2, playerChanged);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) p1;
                ((Integer) p2).getClass();
                int videoChanged = i3_2.a(1);
                // Here target is not a receiver but the first plain argument, a String, and arg
                // supplies the List.
                String str = (String) this.target;
                List list = (List) this.arg;
                VideoPlayerScreen.Content(str, list, composer3, videoChanged);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) p1;
                ((Integer) p2).getClass();
                int cardChanged = i3_2.a(49);
                // arg must be a ComposableLambda in this case, and target must be a Data.
                CardGroupKt.CardGroup((Data) this.target, (androidx.compose.runtime.internal.ComposableLambda) this.arg, composer4, cardChanged);
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) p1;
                ((Integer) p2).getClass();
                int iconChanged = i3_2.a(49);
                ((DrawableSurface) this.target).drawIcon((Icon) this.arg, composer5, iconChanged);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Wraps one of six composable calls as a two-argument function of a Composer and a changed value,
 * with the kind field picking the call. Each call takes exactly the two captured objects, first
 * and second, cast to the types that branch expects. The objects passed to the constructor must
 * therefore match the kind, or invoke throws ClassCastException. Every branch returns
 * Unit.INSTANCE after its call.
 */
package app.player2;

import android.graphics.drawable.Icon;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.cell.compose.CellUiKt;
import app.ui.templates.DetailSourcesViewKt;
import app.ui.templates.TeamPlayersTemplate;

import com.brivotor.core.domain.cellmodel.CellData;
import com.brivotor.core.domain.model.Config;
import com.brivotor.core.domain.model.TeamPlayers;
import com.brivotor.core.domain.model.VideoContent;

import lu.Unit;
import w0.DrawableSurface;
import y0.ClickableContainer;
import zu.Function0;
import zu.Function2;

public final class ComposeContentWrapper implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Argument order is first, an ignored int, kind, then second; the ignored int plays no part in
     * dispatch.
     */
    public ComposeContentWrapper(Object first, int unused, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                PlayerViewKt.PlayerContent((VideoContent.Data) this.first, (ConfigState) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                DetailSourcesViewKt.renderSourceCell((CellData) this.first, (Boolean) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                // Calls the member RenderPlayerItem on the TeamPlayersTemplate singleton with both
                // captured objects as arguments.
                TeamPlayersTemplate.INSTANCE.RenderPlayerItem((TeamPlayers.PlayersWidget.Player) this.first, (Config) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Kinds 3 and 4 call a member of the first object itself, which acts as the receiver,
            // with second as its only argument.
            case 3: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                ((DrawableSurface) this.first).drawIcon((Icon) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                ((ClickableContainer) this.first).Clickable((Function0) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            // Kind 5 and any other value not matched above land here, so first and second must
            // both be Strings.
            default: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                CellUiKt.PodcastDetailLink((String) this.first, (String) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}

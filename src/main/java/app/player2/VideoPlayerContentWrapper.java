/*
 * Captures every argument of PlayerScreen.PlayerContent so the call can be replayed later once a
 * Composer is supplied. invoke passes the fields back and ignores the changed value it receives.
 */
package app.player2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.brivotor.core.domain.model.Config;
import com.brivotor.core.domain.model.Stats;
import com.brivotor.core.domain.model.VideoPlayerModel;

import lu.Unit;
import androidx.compose.foundation.pager.PagerState;
import zu.Function2;

public final class VideoPlayerContentWrapper implements Function2 {
    public final int $changed;
    public final Config $config;
    public final Stats $stats;
    public final boolean $showPlayer;
    public final boolean $showFullPlayer;
    public final ConfigState $viewModel;
    public final PagerState $pagerState;
    public final VideoPlayerModel $videoModel;
    public final int $id;
    public final boolean $isPlaying;
    public final int $default;

    /**
     * Fields are set once here and never changed, so each invoke repeats the same call with the
     * same arguments.
     */
    public VideoPlayerContentWrapper(int id, PagerState pagerState, VideoPlayerModel videoModel, boolean showPlayer, boolean showFullPlayer, boolean isPlaying, Stats stats, Config config, ConfigState viewModel, int changed, int defaults) {
        this.$id = id;
        this.$pagerState = pagerState;
        this.$videoModel = videoModel;
        this.$showPlayer = showPlayer;
        this.$showFullPlayer = showFullPlayer;
        this.$isPlaying = isPlaying;
        this.$stats = stats;
        this.$config = config;
        this.$viewModel = viewModel;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // OR-ing 1 into the stored flags keeps every bit the caller passed and sets the lowest one
        // before updateChangedFlags adjusts them. For example, a stored 6 becomes 7, while the
        // stored default value is passed through unchanged.
        PlayerScreen.PlayerContent(this.$id, this.$pagerState, this.$videoModel, this.$showPlayer, this.$showFullPlayer, this.$isPlaying, this.$stats, this.$config, this.$viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
        return Unit.INSTANCE;
    }
}

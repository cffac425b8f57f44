/*
 * Serves as the activity-level injection component. It holds the shared NetworkModule and the
 * parent ApplicationComponent, injects MainActivity's context helper, and exposes the set of
 * view-model class names that have bindings. createViewModelStore pairs that name set with a fresh
 * ComponentBuilder built from the same module and parent, and createStore returns such a builder
 * alone. The 25 names match, in the same order, the keys FeatureComponent maps to its providers,
 * so a class added to one list must be added to the other.
 */
package app.di;

import com.google.common.collect.ImmutableMap;
import com.brivotor.core.MainActivity;

import app.inject.builder.ComponentBuilder;
import app.inject.scope.ClassKeyMap;
import app.inject.viewmodel.ViewModelFactorySetup;

public final class ActivityModule extends AppComponentBase {
  public final NetworkModule module;

  public final ApplicationComponent activity;

  public ActivityModule(
      NetworkModule module, ApplicationComponent activity) {
    this.module = module;
    this.activity = activity;
  }

  @Override
  public final ViewModelFactorySetup createViewModelStore() {
    return new ViewModelFactorySetup(
        buildBindingsMap(), new ComponentBuilder(2, module, activity));
  }

  @Override
  public final void injectActivity(MainActivity instance) {
    // Reads from the module's provider on each call, so injecting twice calls the provider twice;
    // MainActivityInjector's flag keeps that to once per activity instance.
    instance.contextHelper = module.contextHelperProvider.get();
  }

  @Override
  public final ClassKeyMap buildBindingsMap() {
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(25);
    // Every key maps to this same TRUE, so the map records only which class names are present.
    Boolean value = Boolean.TRUE;
    // Guava's build() throws IllegalArgumentException on a duplicate key, so a name listed twice
    // fails here rather than being silently merged.
    ImmutableMap map = builder
        .put("ui.screen.builder.CheckFromIPViewModel", value)
        .put("app.menu.MenuViewModel", value)
        .put("app.player2.DaionPlayerViewModel", value)
        .put("app.player2.ConfigState", value)
        .put("app.ui.content.DetailSliderViewModel", value)
        .put("app.livescore.ExchangeGraphicsViewModel", value)
        .put("app.livescore.ExchangeViewModel", value)
        .put("ui.screen.builder.FirstConfigViewModel", value)
        .put("app.livescore.HomeViewModel", value)
        .put("app.player2.JwPlayerViewModel", value)
        .put("app.livescore.LiveScore2ViewModel", value)
        .put("app.livescore.LiveScoreViewModel", value)
        .put("ui.screen.builder.LiveTokenViewModel", value)
        .put("ui.screen.builder.NewsExternalFromUrlViewModel", value)
        .put("ui.screen.builder.NotificationViewModel", value)
        .put("ui.screen.builder.PageViewModel", value)
        .put("app.livescore.PrayTimeViewModel", value)
        .put("app.reels.ReelsViewModel", value)
        .put("app.compose.state.SearchViewModel", value)
        .put("app.compose.state.SearchViewModel2", value)
        .put("app.story.StoryPlayerViewModel", value)
        .put("app.story.StoryVideoViewModel", value)
        .put("ui.screen.builder.VideoContentViewModel", value)
        .put("ui.screen.builder.VideoTokenViewModel", value)
        .put("app.livescore.WeatherViewModel", value)
        .build();
    return new ClassKeyMap<>(map);
  }

  @Override
  public final ComponentBuilder createStore() {
    return new ComponentBuilder(2, module, activity);
  }
}

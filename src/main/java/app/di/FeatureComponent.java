/*
 * Creates the view models named in its binding map on demand. The constructor builds 25
 * FeatureProvider objects, each holding the shared NetworkModule, a back-reference to this
 * component and an index from 0 to 24. createBindingsMap keys each provider by the class name that
 * its get() case constructs, and getEmptyBindings supplies an empty map. A lookup flows from a
 * class name to a provider, then through the switch in get(), which pulls a repository and/or a
 * network helper from the module's providers and builds the view model. For every entry, the
 * index, the map key and the switch case must stay aligned.
 */
package app.di;

import com.google.common.collect.ImmutableMap;

import app.inject.scope.ClassKeyMap;
import app.inject.scope.Provider;
import app.menu2.NetworkHelper;
import app.repository.MainRepository;
import app.screen.BaseViewModel;

public final class FeatureComponent extends ComponentBase3 {
  public final NetworkModule module;

  /**
   * bindingN always holds a provider built with index N, so its get() runs switch case N; for
   * example binding17 yields a ReelsViewModel.
   */
  public final FeatureProvider binding0;

  public final FeatureProvider binding1;

  public final FeatureProvider binding2;

  public final FeatureProvider binding3;

  public final FeatureProvider binding4;

  public final FeatureProvider binding5;

  public final FeatureProvider binding6;

  public final FeatureProvider binding7;

  public final FeatureProvider binding8;

  public final FeatureProvider binding9;

  public final FeatureProvider binding10;

  public final FeatureProvider binding11;

  public final FeatureProvider binding12;

  public final FeatureProvider binding13;

  public final FeatureProvider binding14;

  public final FeatureProvider binding15;

  public final FeatureProvider binding16;

  public final FeatureProvider binding17;

  public final FeatureProvider binding18;

  public final FeatureProvider binding19;

  public final FeatureProvider binding20;

  public final FeatureProvider binding21;

  public final FeatureProvider binding22;

  public final FeatureProvider binding23;

  public final FeatureProvider binding24;

  public FeatureComponent(
      NetworkModule module, ApplicationComponent parentComponent) {
    this.module = module;
    // Passing this lets each provider reach owner.module; since the same module is passed in both
    // places, owner.module and module are one object for providers made here.
    binding0 = new FeatureProvider<>(module, this, 0);
    binding1 = new FeatureProvider<>(module, this, 1);
    binding2 = new FeatureProvider<>(module, this, 2);
    binding3 = new FeatureProvider<>(module, this, 3);
    binding4 = new FeatureProvider<>(module, this, 4);
    binding5 = new FeatureProvider<>(module, this, 5);
    binding6 = new FeatureProvider<>(module, this, 6);
    binding7 = new FeatureProvider<>(module, this, 7);
    binding8 = new FeatureProvider<>(module, this, 8);
    binding9 = new FeatureProvider<>(module, this, 9);
    binding10 = new FeatureProvider<>(module, this, 10);
    binding11 = new FeatureProvider<>(module, this, 11);
    binding12 = new FeatureProvider<>(module, this, 12);
    binding13 = new FeatureProvider<>(module, this, 13);
    binding14 = new FeatureProvider<>(module, this, 14);
    binding15 = new FeatureProvider<>(module, this, 15);
    binding16 = new FeatureProvider<>(module, this, 16);
    binding17 = new FeatureProvider<>(module, this, 17);
    binding18 = new FeatureProvider<>(module, this, 18);
    binding19 = new FeatureProvider<>(module, this, 19);
    binding20 = new FeatureProvider<>(module, this, 20);
    binding21 = new FeatureProvider<>(module, this, 21);
    binding22 = new FeatureProvider<>(module, this, 22);
    binding23 = new FeatureProvider<>(module, this, 23);
    binding24 = new FeatureProvider<>(module, this, 24);
  }

  @Override
  public final ClassKeyMap createBindingsMap() {
    // Keys are fully qualified class names in the same order as ActivityModule's list. Pairing a
    // name with the wrong bindingN makes the map hand out a different view-model type, since
    // nothing checks the pairing. Guava's build() throws on a duplicate key.
    ImmutableMap map = ImmutableMap.builderWithExpectedSize(25)
        .put("ui.screen.builder.CheckFromIPViewModel", binding0)
        .put("app.menu.MenuViewModel", binding1)
        .put("app.player2.DaionPlayerViewModel", binding2)
        .put("app.player2.ConfigState", binding3)
        .put("app.ui.content.DetailSliderViewModel", binding4)
        .put("app.livescore.ExchangeGraphicsViewModel", binding5)
        .put("app.livescore.ExchangeViewModel", binding6)
        .put("ui.screen.builder.FirstConfigViewModel", binding7)
        .put("app.livescore.HomeViewModel", binding8)
        .put("app.player2.JwPlayerViewModel", binding9)
        .put("app.livescore.LiveScore2ViewModel", binding10)
        .put("app.livescore.LiveScoreViewModel", binding11)
        .put("ui.screen.builder.LiveTokenViewModel", binding12)
        .put("ui.screen.builder.NewsExternalFromUrlViewModel", binding13)
        .put("ui.screen.builder.NotificationViewModel", binding14)
        .put("ui.screen.builder.PageViewModel", binding15)
        .put("app.livescore.PrayTimeViewModel", binding16)
        .put("app.reels.ReelsViewModel", binding17)
        .put("app.compose.state.SearchViewModel", binding18)
        .put("app.compose.state.SearchViewModel2", binding19)
        .put("app.story.StoryPlayerViewModel", binding20)
        .put("app.story.StoryVideoViewModel", binding21)
        .put("ui.screen.builder.VideoContentViewModel", binding22)
        .put("ui.screen.builder.VideoTokenViewModel", binding23)
        .put("app.livescore.WeatherViewModel", binding24)
        .build();
    return new ClassKeyMap<>(map);
  }

  @Override
  public final ImmutableMap getEmptyBindings() {
    // Returns Guava's shared empty map, which rejects any attempt to modify it.
    return ImmutableMap.of();
  }

  /**
   * Holds only an index and two references and decides what to construct at get() time, so one
   * class serves as all 25 providers with no per-type subclass.
   */
  public static final class FeatureProvider<T> implements Provider<T> {
    public final NetworkModule module;

    public final FeatureComponent owner;

    /**
     * Selects the switch case in get(); valid values are 0 through 24.
     */
    public final int i;

    public FeatureProvider(NetworkModule module, FeatureComponent owner,
        int i) {
      this.module = module;
      this.owner = owner;
      this.i = i;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      // Apart from case 4, each call constructs a new view model from the providers' current
      // values. Most cases take the repository and then the helper; cases 2, 9, 20 and 21 take
      // only the helper; cases 8, 18 and 19 take nothing.
      switch (i) {
        case 0: return (T) new ui.screen.builder.CheckFromIPViewModel(module.useCaseProvider.get(), module.helperProvider.get());
        case 1: {
          // Built in steps because setSettings is called on the BaseViewModel after construction,
          // before the object is returned.
          MainRepository repository = module.useCaseProvider.get();
          NetworkHelper helper = module.helperProvider.get();
          BaseViewModel viewModel = new app.menu.MenuViewModel(repository, helper);
          // Calls useCaseProvider a second time; whether this yields the same object passed to the
          // constructor depends on that provider.
          viewModel.setSettings(owner.module.useCaseProvider.get());
          return (T) viewModel;
        }
        case 2: return (T) new app.player2.DaionPlayerViewModel(module.helperProvider.get());
        // Same steps as case 1, with ConfigState in place of MenuViewModel.
        case 3: {
          MainRepository repository = module.useCaseProvider.get();
          NetworkHelper helper = module.helperProvider.get();
          BaseViewModel viewModel = new app.player2.ConfigState(repository, helper);
          viewModel.setSettings(owner.module.useCaseProvider.get());
          return (T) viewModel;
        }
        // Delegates to a static factory method instead of a constructor, so whether a new object
        // comes back depends on that factory.
        case 4: return (T) app.ui.content.DetailSliderViewModelFactory.instance(module.helperProvider.get());
        case 5: return (T) new app.livescore.ExchangeGraphicsViewModel(module.useCaseProvider.get(), module.helperProvider.get());
        case 6: return (T) new app.livescore.ExchangeViewModel(module.useCaseProvider.get(), module.helperProvider.get());
        case 7: return (T) new ui.screen.builder.FirstConfigViewModel(module.useCaseProvider.get(), module.helperProvider.get());
        case 8: return (T) new app.livescore.HomeViewModel();
        case 9: return (T) new app.player2.JwPlayerViewModel(module.helperProvider.get());
        case 10: return (T) new app.livescore.LiveScore2ViewModel(module.useCaseProvider.get(), module.helperProvider.get());
        case 11: return (T) new app.livescore.LiveScoreViewModel(module.useCaseProvider.get(), module.helperProvider.get());
        case 12: return (T) new ui.screen.builder.LiveTokenViewModel(module.useCaseProvider.get(), module.helperProvider.get());
        case 13: return (T) new ui.screen.builder.NewsExternalFromUrlViewModel(module.useCaseProvider.get(), module.helperProvider.get());
        case 14: return (T) new ui.screen.builder.NotificationViewModel(module.useCaseProvider.get(), module.helperProvider.get());
        case 15: return (T) new ui.screen.builder.PageViewModel(module.useCaseProvider.get(), module.helperProvider.get());
        case 16: return (T) new app.livescore.PrayTimeViewModel(module.useCaseProvider.get(), module.helperProvider.get());
        case 17: return (T) new app.reels.ReelsViewModel(module.useCaseProvider.get(), module.helperProvider.get());
        case 18: return (T) new app.compose.state.SearchViewModel();
        case 19: return (T) new app.compose.state.SearchViewModel2();
        case 20: return (T) new app.story.StoryPlayerViewModel(module.helperProvider.get());
        case 21: return (T) new app.story.StoryVideoViewModel(module.helperProvider.get());
        case 22: return (T) new ui.screen.builder.VideoContentViewModel(module.useCaseProvider.get(), module.helperProvider.get());
        case 23: return (T) new ui.screen.builder.VideoTokenViewModel(module.useCaseProvider.get(), module.helperProvider.get());
        case 24: return (T) new app.livescore.WeatherViewModel(module.useCaseProvider.get(), module.helperProvider.get());
        // Reached only for an index outside 0 to 24; the AssertionError carries the bad index, for
        // example 25.
        default: throw new AssertionError(i);
      }
    }
  }
}

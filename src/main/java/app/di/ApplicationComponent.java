/*
 * Acts as the application-level component: it keeps the NetworkModule, hands it along with itself
 * to each new ActivityComponentFactory, and serves Settings through a SettingsProvider wrapped by
 * CachingProviders.memoize.
 */
package app.di;

import app.inject.activity.ActivityComponentFactory;
import app.inject.scope.CachingProviders;
import app.inject.scope.Provider;
import app.inject.viewmodel.DefaultSettings;
import app.settings.Settings;

public final class ApplicationComponent extends ComponentBase {
  public final ApplicationComponent self = this;

  public final NetworkModule module;

  public final Provider<Settings> settingsProvider;

  public ApplicationComponent(
      NetworkModule module) {
    this.module = module;
    settingsProvider = CachingProviders.memoize(new SettingsProvider<>());
  }

  @Override
  public final ActivityComponentFactory createActivityComponentBuilder() {
    return new ActivityComponentFactory(module, self);
  }

  @Override
  public final Settings getSettings() {
    return settingsProvider.get();
  }

  public static final class SettingsProvider<T> implements Provider<T> {
    @Override
    public final T get() {
      // Builds a new DefaultSettings on every call; the cast to T is unchecked, so a caller
      // expecting another type fails only where it uses the result.
      return (T) new DefaultSettings();
    }
  }
}

package app.inject.activity;

import android.app.Activity;

import app.di.ApplicationComponent;
import app.di.NetworkModule;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Builds the activity component; the activity itself is kept but no binding reads it.
 */
public final class ActivityComponentFactory implements ActivityComponentBuilder {
  public final NetworkModule module;

  public final ApplicationComponent parent;

  public Activity activity;

  public ActivityComponentFactory(NetworkModule module, ApplicationComponent parent) {
    this.module = module;
    this.parent = parent;
  }

  @Override
  public ActivityComponentFactory activity(Activity activity) {
    if (activity == null) {
      throw new NullPointerException("activity");
    }
    this.activity = activity;
    return this;
  }

  @Override
  public ActivityComponent build() {
    if (activity == null) {
      throw new IllegalStateException("Activity must be set");
    }
    // ActivityModule (which injects MainActivity) is found by name, so that the application's graph
    // compiles while MainActivity is left out of the build.
    try {
      return (ActivityComponent) Class.forName("app.di.ActivityModule")
          .getConstructor(NetworkModule.class, ApplicationComponent.class).newInstance(module, parent);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}

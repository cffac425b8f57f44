package app.inject.activity;

import android.app.Activity;

import app.di.ActivityModule;
import app.di.ApplicationComponent;
import app.di.NetworkModule;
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
  public ActivityModule build() {
    if (activity == null) {
      throw new IllegalStateException("Activity must be set");
    }
    return new ActivityModule(module, parent);
  }
}

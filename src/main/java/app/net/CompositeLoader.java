/*
 * Builder that takes a SavedStateHandleHolder and then creates an ApplicationComponent from the
 * module given at construction; savedStateHandleHolder must be called before build.
 */
package app.net;

import app.di.ApplicationComponent;
import app.di.NetworkModule;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builds the component that outlives configuration changes of one activity (ApplicationComponent)
 * on top of the module.
 */
public final class CompositeLoader implements ActivityRetainedComponentBuilder {
  public final NetworkModule module;

  public SavedStateHandleHolder holder;

  public CompositeLoader(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CompositeLoader savedStateHandleHolder(SavedStateHandleHolder holder) {
    // A null holder is refused here, at the setter.
    if (holder == null) {
      throw new NullPointerException("holder");
    }
    this.holder = holder;
    return this;
  }

  @Override
  public ApplicationComponent build() {
    if (holder == null) {
      throw new IllegalStateException("SavedStateHandleHolder must be set");
    }
    // The holder is only checked, not passed to the component.
    return new ApplicationComponent(module);
  }
}

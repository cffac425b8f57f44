/*
 * Builds the view model component in the order Hilt needs: savedStateHandle and viewModelLifecycle
 * first, each of which rejects null, then build. Once both are set, build returns a
 * FeatureComponent over the module and parent given at construction.
 */
package app.inject.builder;

import androidx.lifecycle.SavedStateHandle;

import app.di.ApplicationComponent;
import app.di.FeatureComponent;
import app.di.NetworkModule;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds one FeatureComponent per view model; the handle and lifecycle are kept but no binding
 * reads them.
 */
public final class ComponentBuilder implements ViewModelComponentBuilder {
  public final int kind;

  public final NetworkModule module;

  public final ApplicationComponent parent;

  public SavedStateHandle savedStateHandle;

  public ViewModelLifecycle viewModelLifecycle;

  public ComponentBuilder(int kind, NetworkModule module, ApplicationComponent parent) {
    this.kind = kind;
    this.module = module;
    this.parent = parent;
  }

  @Override
  public ComponentBuilder savedStateHandle(SavedStateHandle handle) {
    if (handle == null) {
      throw new NullPointerException("handle");
    }
    this.savedStateHandle = handle;
    return this;
  }

  @Override
  public ComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
    if (lifecycle == null) {
      throw new NullPointerException("lifecycle");
    }
    this.viewModelLifecycle = lifecycle;
    return this;
  }

  @Override
  public FeatureComponent build() {
    // If build runs before either setter, it throws. If a setter is called twice, the later value
    // is kept.
    if (savedStateHandle == null || viewModelLifecycle == null) {
      throw new IllegalStateException("SavedStateHandle and ViewModelLifecycle must be set");
    }
    // Each call makes a new component, but all of them share the same module and parent.
    return new FeatureComponent(module, parent);
  }
}

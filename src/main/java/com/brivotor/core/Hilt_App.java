package com.brivotor.core;

import android.app.Application;

import app.di.AppInjector;
import app.di.NetworkModule;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Holds the application's object graph. The graph (NetworkModule) is built on the first
 * generatedComponent() call and kept for the life of the process.
 */
public abstract class Hilt_App extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(
          new ComponentSupplier() {
            @Override
            public Object get() {
              return new NetworkModule(new c4.d_2(Hilt_App.this));
            }
          });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // Runs once even if onCreate is called again.
    if (!injected) {
      injected = true;
      ((AppInjector) generatedComponent()).injectApp((App) this);
    }
  }
}

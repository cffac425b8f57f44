package com.brivotor.core;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.di.MainActivityInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Gives MainActivity its activity component: built on first use from the application's graph,
 * injected once the context is ready, and the source of the activity's view-model factory.
 */
public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager manager;

  private final Object managerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /** Set by MainActivityInjector before it injects, so injection runs at most once. */
  public boolean injected = false;

  Hilt_MainActivity() {
    super();
    addOnContextAvailableListener(new MainActivityInjector(this));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  private ActivityComponentManager activityComponentManager() {
    if (manager == null) {
      synchronized (managerLock) {
        if (manager == null) {
          manager = new ActivityComponentManager(this);
        }
      }
    }
    return manager;
  }

  /** The activity component (an ActivityModule); MainActivityInjector injects through it. */
  public final Object componentManager() {
    return generatedComponent();
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

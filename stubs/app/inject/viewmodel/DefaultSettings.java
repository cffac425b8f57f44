// Stands for Hilt's RetainedLifecycleImpl (dagger.hilt.android.internal.lifecycle), which is final:
// hands every call on to one.
package app.inject.viewmodel;

import app.settings.Settings;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.lifecycle.RetainedLifecycle;

public final class DefaultSettings implements Settings {
  public final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

  @Override
  public void addOnClearedListener(RetainedLifecycle.OnClearedListener listener) {
    lifecycle.addOnClearedListener(listener);
  }

  @Override
  public void removeOnClearedListener(RetainedLifecycle.OnClearedListener listener) {
    lifecycle.removeOnClearedListener(listener);
  }
}

/*
 * Injects the activity's members at most once per instance: injectOnce checks and sets the
 * activity's injected flag, then has its component manager, cast to MembersInjector, fill the
 * fields.
 */
package app.di;

import androidx.activity.ComponentActivity;

import com.brivotor.core.Hilt_MainActivity;
import com.brivotor.core.MainActivity;

import app.activity.ContextReadyListener;

public final class MainActivityInjector implements ContextReadyListener {
  public final Hilt_MainActivity activity;

  public MainActivityInjector(Hilt_MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void injectOnce(ComponentActivity componentActivity) {
    if (!this.activity.injected) {
      // Set before injecting, so a call made during injection sees true and returns.
      this.activity.injected = true;
      ((MembersInjector) this.activity.componentManager()).injectActivity((MainActivity) this.activity);
    }
  }
}

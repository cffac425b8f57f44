// Stands for Hilt's ActivityRetainedComponentManager (dagger.hilt.android.internal.managers): its
// two entry points, under the names the component code uses, hand on to the real ones.
package app.inject.manager;

import app.inject.viewmodel.DefaultSettings;
import app.settings.Settings;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

public final class RetainedComponents {
  private RetainedComponents() {
  }

  /** Implemented by the singleton component: builds the activity-retained component. */
  public interface BuilderEntryPoint
      extends HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
    ActivityRetainedComponentBuilder provideRouter();

    @Override
    default ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return provideRouter();
    }
  }

  /** Implemented by the activity-retained component: its lifecycle, cleared with the activity. */
  public interface SettingsEntryPoint
      extends HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    Settings getSettings();

    @Override
    default ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Hilt casts this value to its RetainedLifecycleImpl, so the one inside is handed on.
      return ((DefaultSettings) getSettings()).lifecycle;
    }
  }
}

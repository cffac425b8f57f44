// Stands for Hilt's ActivityComponentManager (dagger.hilt.android.internal.managers): its entry
// point, under the name the component code uses, hands on to the real one.
package app.inject.manager;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public final class ActivityComponents {
  private ActivityComponents() {
  }

  /** Implemented by the activity-retained component. */
  public interface BuilderEntryPoint
      extends ActivityComponentManager.ActivityComponentBuilderEntryPoint, ActivityRetainedComponent {
    ActivityComponentBuilder createActivityComponentBuilder();

    @Override
    default ActivityComponentBuilder activityComponentBuilder() {
      return createActivityComponentBuilder();
    }
  }
}

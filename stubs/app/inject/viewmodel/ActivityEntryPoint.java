// Stands for Hilt's DefaultViewModelFactories.ActivityEntryPoint (dagger.hilt.android.internal
// .lifecycle), implemented by the activity component; hands on to the real one.
package app.inject.viewmodel;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public interface ActivityEntryPoint extends DefaultViewModelFactories.ActivityEntryPoint, ActivityComponent {
  ViewModelFactorySetup createViewModelStore();

  @Override
  default DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return createViewModelStore().factory;
  }
}

// Stands for Hilt's HiltViewModelFactory.ActivityCreatorEntryPoint (dagger.hilt.android.internal
// .lifecycle), implemented by the activity component; hands on to the real one.
package app.inject.viewmodel;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import java.util.Map;

public interface ViewModelEntryPoint extends HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
  Map<Class<?>, Boolean> buildBindingsMap();

  ViewModelComponentBuilder createStore();

  @Override
  default Map<Class<?>, Boolean> getViewModelKeys() {
    return buildBindingsMap();
  }

  @Override
  default ViewModelComponentBuilder getViewModelComponentBuilder() {
    return createStore();
  }
}

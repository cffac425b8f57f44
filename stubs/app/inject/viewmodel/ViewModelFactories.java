// Stands for Hilt's HiltViewModelFactory (dagger.hilt.android.internal.lifecycle): its entry point
// on the view-model component, under the names the component code uses, hands on to the real one.
package app.inject.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import java.util.Map;
import javax.inject.Provider;

public final class ViewModelFactories {
  private ViewModelFactories() {
  }

  public interface ProvidersEntryPoint
      extends HiltViewModelFactory.ViewModelFactoriesEntryPoint, ViewModelComponent {
    Map<Class<?>, Provider<ViewModel>> createBindingsMap();

    Map<Class<?>, Object> getEmptyBindings();

    @Override
    default Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      return createBindingsMap();
    }

    @Override
    default Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return getEmptyBindings();
    }
  }
}

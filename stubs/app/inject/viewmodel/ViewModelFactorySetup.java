// Stands for Hilt's DefaultViewModelFactories.InternalFactoryFactory (dagger.hilt.android.internal
// .lifecycle), whose constructor is not public: builds one through Hilt's own factory.
package app.inject.viewmodel;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import java.util.Map;

public final class ViewModelFactorySetup {
  public final DefaultViewModelFactories.InternalFactoryFactory factory;

  public ViewModelFactorySetup(Map<Class<?>, Boolean> keySet, ViewModelComponentBuilder builder) {
    factory = DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keySet, builder);
  }
}

package app.di;

import com.brivotor.core.App;

/**
 * Injects the application; App has no injected fields, so there is nothing to set.
 */
public interface AppInjector {
  default void injectApp(App app) {
  }
}

/*
 * Declares the one hook that fills a MainActivity's injected fields.
 */
package app.di;

import com.brivotor.core.MainActivity;

public interface MembersInjector {
  void injectActivity(MainActivity activity);
}

// Stands for Hilt's dagger.hilt.android.ActivityRetainedLifecycle.
package app.settings;

public interface Settings extends dagger.hilt.android.ActivityRetainedLifecycle {
}

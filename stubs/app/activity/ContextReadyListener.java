// Stands for androidx.activity.contextaware.OnContextAvailableListener: a ComponentActivity hands
// itself to it once its context is ready.
package app.activity;

import android.content.Context;
import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public interface ContextReadyListener extends OnContextAvailableListener {
  void injectOnce(ComponentActivity activity);

  @Override
  default void onContextAvailable(Context context) {
    injectOnce((ComponentActivity) context);
  }
}

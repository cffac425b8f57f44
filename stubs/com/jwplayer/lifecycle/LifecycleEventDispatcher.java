// Stand-in for the JW Player Android SDK (com.jwplayer), which no registry here serves: only what the app calls.
// Hands the host's androidx lifecycle events to the observers added for them; ON_DESTROY also reaches the
// internal d_2 observers.
package com.jwplayer.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class LifecycleEventDispatcher {
    private final Map<LifecycleEvent, List<Object>> observers = new EnumMap<>(LifecycleEvent.class);

    public LifecycleEventDispatcher(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (owner, event) -> {
            switch (event) {
                case ON_RESUME: dispatch(LifecycleEvent.ON_RESUME); break;
                case ON_PAUSE: dispatch(LifecycleEvent.ON_PAUSE); break;
                case ON_DESTROY: dispatch(LifecycleEvent.ON_DESTROY); break;
                default: break;
            }
        });
    }

    public void addObserver(LifecycleEvent event, Object observer) {
        List<Object> list = observers.get(event);
        if (list == null) observers.put(event, list = new ArrayList<>());
        if (!list.contains(observer)) list.add(observer);
    }

    public void removeObserver(LifecycleEvent event, Object observer) {
        List<Object> list = observers.get(event);
        if (list != null) list.remove(observer);
    }

    private void dispatch(LifecycleEvent event) {
        List<Object> list = observers.get(event);
        if (list == null) return;
        for (Object o : new ArrayList<>(list)) {
            if (event == LifecycleEvent.ON_RESUME && o instanceof OnResumeObserver) ((OnResumeObserver) o).onResume();
            if (event == LifecycleEvent.ON_PAUSE && o instanceof OnPauseObserver) ((OnPauseObserver) o).onPause();
            if (event == LifecycleEvent.ON_DESTROY && o instanceof OnDestroyObserver) ((OnDestroyObserver) o).onDestroy();
            if (event == LifecycleEvent.ON_DESTROY && o instanceof d_2) ((d_2) o).b_();
        }
    }
}

// Stand-in for Huawei Analytics Kit (com.huawei.hms:hianalytics), which no registry here serves: only what the
// app calls. Events are kept in memory (events()), in the order received, instead of being uploaded.
package com.huawei.hms.analytics;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

public final class HiAnalyticsInstance {
    private final List<Event> events = new ArrayList<>();

    HiAnalyticsInstance() {
    }

    /** One event as received: its name and a copy of its parameters. */
    public static final class Event {
        public final String name;
        public final Bundle parameters;

        Event(String name, Bundle parameters) {
            this.name = name;
            this.parameters = parameters;
        }
    }

    public void onEvent(String eventName, Bundle parameters) {
        synchronized (events) {
            events.add(new Event(eventName, parameters == null ? new Bundle() : new Bundle(parameters)));
        }
    }

    public List<Event> events() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }
}

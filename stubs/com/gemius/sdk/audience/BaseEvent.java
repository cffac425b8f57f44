// Stand-in for the Gemius Audience SDK (com.gemius.sdk), which no registry here serves: only what the app calls.
// Sent events are kept in memory (sentEvents()), in the order sent, instead of going to the hit collector.
package com.gemius.sdk.audience;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseEvent {
    private static final List<Sent> SENT = new ArrayList<>();
    protected final Map<String, String> extraParameters = new LinkedHashMap<>();
    protected EventType eventType = EventType.FULL_PAGEVIEW;
    protected String scriptIdentifier;
    protected String hitCollectorHost;

    public enum EventType {
        FULL_PAGEVIEW, PARTIAL_PAGEVIEW, ACTION, DATA, SONAR, STREAM
    }

    /** One event as it was sent: its type, script, host and extra parameters. */
    public static final class Sent {
        public final EventType type;
        public final String scriptIdentifier;
        public final String hitCollectorHost;
        public final Map<String, String> parameters;

        Sent(EventType type, String scriptIdentifier, String hitCollectorHost, Map<String, String> parameters) {
            this.type = type;
            this.scriptIdentifier = scriptIdentifier;
            this.hitCollectorHost = hitCollectorHost;
            this.parameters = Collections.<String, String>unmodifiableMap(new LinkedHashMap<String, String>(parameters));
        }
    }

    public static List<Sent> sentEvents() {
        synchronized (SENT) {
            return new ArrayList<>(SENT);
        }
    }

    public void addExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    public void setEventType(EventType type) {
        eventType = type;
    }

    public void setScriptIdentifier(String id) {
        scriptIdentifier = id;
    }

    public void setHitCollectorHost(String host) {
        hitCollectorHost = host;
    }

    public void sendEvent() {
        AudienceConfig config = AudienceConfig.getSingleton();
        synchronized (SENT) {
            SENT.add(new Sent(eventType, scriptIdentifier != null ? scriptIdentifier : config.getScriptIdentifier(),
                    hitCollectorHost != null ? hitCollectorHost : config.getHitCollectorHost(), extraParameters));
        }
    }
}

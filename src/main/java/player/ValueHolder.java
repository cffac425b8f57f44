/*
 * Wraps a single untyped value and serves it as a string source and as a caption track with one
 * event time, 0. What the value holds depends on the constructor. The caller must read it as the
 * type that was stored there, or the casts throw.
 */
package player;

import android.os.Looper;

import captions.CaptionTrack;
import events.EventSink;
import threading.HandlerFactory;
import values.ValueSource;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ValueHolder implements CaptionTrack, ValueSource {

    public Object value;

    public ValueHolder(Object initValue) {
        value = initValue;
    }

    @Override
    public String asString() {
        // Throws ClassCastException when the value is not a String; a null value returns null.
        return (String) value;
    }

    @Override
    public void attach(EventSink sink) {

    }

    /**
     * Returns the same stored list for any time.
     */
    @Override
    public List getCues(long timeUs) {
        return (List)value;
    }

    @Override
    public long getEventTime(int i) {
        return 0;
    }

    @Override
    public int getEventTimeCount() {
        // One event time, always 0.
        return 1;
    }

    @Override
    public int getNextEventTimeIndex(long l) {
        // -1 reports no later event for any time.
        return -1;
    }

    /**
     * Kind 6 stores a handler for the main looper; every other kind stores an empty
     * AtomicReference.
     */
    public ValueHolder(int kind) {
        switch (kind) {
            case 6:
                value = HandlerFactory.create(Looper.getMainLooper());
                return;
            default:
                value = new AtomicReference<>(null);
                return;
        }
    }

    /**
     * Leaves the value null.
     */
    public ValueHolder() {
    }
}

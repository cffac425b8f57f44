/*
 * Pairs a fixed long timestamp with an AppComposables held as clock; the one-argument constructor
 * creates a new AppComposables itself.
 */
package app.time;

import androidx.annotation.NonNull;
import compose.AppComposables;

public final class TimedValue {

	public interface Listener {

	}

	public final long timestamp;

	@NonNull
	public final AppComposables clock;

	public TimedValue(long timestamp) {
		this(timestamp, new AppComposables());
	}

	public TimedValue(long timestamp, @NonNull AppComposables clock) {
		this.timestamp = timestamp;
		this.clock = clock;
	}

}

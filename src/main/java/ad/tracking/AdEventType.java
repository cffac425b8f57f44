/*
 * Catalogue of ad tracking events, each carrying a lowercase wire name, a short id, a generic flag
 * and a distinct single-bit value from 1 to 1 << 22, so several types fit together in one int
 * mask. Two fixed subsets, reportTypes and vastTypes, list groups of types. Lookup maps built from
 * values() resolve a type back from its value, name or id.
 */
package ad.tracking;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

public enum AdEventType {
    PENDING("pending", "pd", true, 1 << 0),
    REQUESTED("da_req", "rq", true, 1 << 1),
    IMPRESSION("impression", "im", true, 1 << 2),
    CREATIVE_VIEW("creativeview", "cv", true, 1 << 3),
    START("start", "st", false, 1 << 4),
    FIRST_QUARTILE("firstquartile", "fq", false, 1 << 5),
    MID_POINT("midpoint", "mp", false, 1 << 6),
    THIRD_QUARTILE("thirdquartile", "tq", false, 1 << 7),
    COMPLETED("completed", "cp", false, 1 << 8),
    CLICK("click", "cl", true, 1 << 9),
    MUTE("mute", "mt", true, 1 << 10),
    UNMUTE("unmute", "um", true, 1 << 11),
    PAUSE("pause", "ps", true, 1 << 12),
    RESUME("resume", "rs", true, 1 << 13),
    REPLAY("replay", "rp", true, 1 << 14),
    STOP("stop", "sp", true, 1 << 15),
    FULLSCREEN("fullscreen", "fs", true, 1 << 16),
    SKIP("skip", "sk", true, 1 << 17),
    CLICK_URL("click_url", "cu", true, 1 << 18),
    CLICK_THROUGH("clickthrough", "ct", true, 1 << 19),
    EXIT_FULLSCREEN("exitfullscreen", "efs", true, 1 << 20),
    VOLUME_CHANGED("volumechanged", "vc", true, 1 << 21),
    OMSDK_SESSION_FINISHED("omsdksessionfinished", "osf", true, 1 << 22);

    public static final AdEventType[] reportTypes = new AdEventType[]{
            IMPRESSION, START, FIRST_QUARTILE, MID_POINT, THIRD_QUARTILE, COMPLETED, CLICK, MUTE,
            UNMUTE, PAUSE, RESUME, FULLSCREEN, EXIT_FULLSCREEN
    };
    public static final AdEventType[] vastTypes = new AdEventType[]{
            IMPRESSION, CREATIVE_VIEW, START, FIRST_QUARTILE, MID_POINT, THIRD_QUARTILE, COMPLETED,
            CLICK, MUTE, UNMUTE, PAUSE, RESUME, REPLAY, STOP, FULLSCREEN, SKIP
    };

    /**
     * Collectors.toMap throws IllegalStateException on a duplicate key, so class initialisation
     * fails if two constants ever share a value, name or id.
     */
    private static final Map<Integer, AdEventType> reverseLookupValues =
            Arrays.stream(AdEventType.values())
                    .collect(Collectors.toMap(AdEventType::getValue, Function.identity()));
    private static final Map<String, AdEventType> reverseLookupNames =
            Arrays.stream(AdEventType.values())
                    .collect(Collectors.toMap(AdEventType::getName, Function.identity()));

    private static final Map<String, AdEventType> reverseLookupId =
            Arrays.stream(AdEventType.values())
                    .collect(Collectors.toMap(AdEventType::getId, Function.identity()));

    private final String name;
    private final int value;
    private final String id;
    private final boolean genericEvent;

    /**
     * The value comes last, after the flag, so each constant above reads name, id, flag, bit.
     */
    AdEventType(String name, String id, boolean genericEvent, int value) {
        this.name = name;
        this.value = value;
        this.id = id;
        this.genericEvent = genericEvent;
    }

    /**
     * Lookup lowercases with Locale.ROOT and falls back to PENDING for null or unknown names; for
     * example "MidPoint" becomes "midpoint" and yields MID_POINT, while "foo" yields PENDING.
     */
    public static AdEventType fromName(String name) {
        if (name == null) return PENDING;
        return reverseLookupNames.getOrDefault(name.toLowerCase(Locale.ROOT), PENDING);
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final int getValue() {
        return value;
    }
}

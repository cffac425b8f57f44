package ad.tracking;

/**
 * The ad an OM event is tracked for: its duration in seconds starts the OM media session at the
 * impression.
 */
public class AdMedia {
    public float duration;
}

package app.ui.draw;

/**
 * Holds three integer identifiers as non-final static fields.
 */
public final class ViewIds {
    public static int tooltip_description = 2131952472;
    public static int tooltip_label = 2131952473;
    public static int autofill = 2131951793;
}

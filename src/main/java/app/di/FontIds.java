/*
 * Groups static int identifiers, one per weight or style of the sfprodisplay typeface, so other
 * code can refer to each by name.
 */
package app.di;

public final class FontIds {
    public static int sfprodisplay_black = 2131296268;
    public static int sfprodisplay_bold = 2131296269;
    public static int sfprodisplay_italic = 2131296270;
    public static int sfprodisplay_light = 2131296271;
    public static int sfprodisplay_medium = 2131296272;
    public static int sfprodisplay_regular = 2131296273;
    public static int sfprodisplay_semibold = 2131296274;
}

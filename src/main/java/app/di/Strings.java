/*
 * Copies string resource ids into static int fields, each assigned from R.string when the class
 * initialises. Callers reach the ids by these names, and t_2 is an alias for this class.
 */
package app.di;

import com.brivotor.core.R;

/**
 * Static and not final, like the other id holders here; each value is the app's own string id.
 */
public final class Strings {
    /**
     * These fields are not final, so Java does not inline them as constants, and callers read each
     * id from its field at run time.
     */
    public static int ads_placeholder = R.string.ads_placeholder;
    public static int alarm_popup_cancel = R.string.alarm_popup_cancel;
    public static int alarm_popup_description = R.string.alarm_popup_description;
    public static int alarm_popup_ok = R.string.alarm_popup_ok;
    public static int bookmark_popup_description = R.string.bookmark_popup_description;
    public static int bookmark_popup_dismiss = R.string.bookmark_popup_dismiss;
    public static int bookmark_popup_title = R.string.bookmark_popup_title;
    public static int close = R.string.close;
    public static int entry_date = R.string.entry_date;
    public static int last_update = R.string.last_update;
    public static int left_menu_icon = R.string.left_menu_icon;
    public static int save = R.string.save;
    /**
     * FilterApplyButtonContent takes R.string.search_apply directly, not this field.
     */
    public static int search_apply = R.string.search_apply;
    public static int search_sorting = R.string.search_sorting;
    public static int settings_txt = R.string.settings_txt;
    public static int show = R.string.show;
    public static int stats = R.string.stats;
    public static int super_lig = R.string.super_lig;
    public static int targeting = R.string.targeting;
    public static int update_later = R.string.update_later;
    public static int update_now = R.string.update_now;
    public static int watch_live = R.string.watch_live;
}

package app.di;

import com.brivotor.core.R;

/**
 * Static and not final, like the other id holders here; each value is the app's own drawable id.
 */
public final class Drawables {
    public static int svg_update_popup_exit = R.drawable.svg_update_popup_exit;
}

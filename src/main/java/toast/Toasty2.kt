package toast

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast

/** The app's toast: the message in the given text colour on a rounded box of the given colour. */
class Toasty2 {
    companion object {
        /** Whether the custom toast view is used on Android 10 and later (off: a system toast). */
        var isExCompatModeActive: Boolean = false

        @Suppress("DEPRECATION")
        fun customToast(context: Context, message: CharSequence, textColor: Int, tintColor: Int): Toast {
            val density = context.resources.displayMetrics.density
            val text = TextView(context).apply {
                this.text = message
                setTextColor(textColor)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                gravity = Gravity.CENTER
                val h = (16 * density).toInt()
                val v = (10 * density).toInt()
                setPadding(h, v, h, v)
                background = GradientDrawable().apply {
                    setColor(tintColor)
                    cornerRadius = 24 * density
                }
            }
            return Toast(context).apply {
                duration = Toast.LENGTH_SHORT
                view = text
            }
        }
    }
}

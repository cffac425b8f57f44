/*
 * ValueCallback that writes into a shared BooleanRef whether the received string equals "true",
 * then logs the raw value.
 */
package app.ui.templates

import android.webkit.ValueCallback
import com.brivotor.core.util.logDebug as logMessage
import kotlin.jvm.internal.Ref

class ScrollableCallback(private val isScrollableRef: Ref.BooleanRef) : ValueCallback<String> {
   override fun onReceiveValue(value: String?) {
      // Any other value, including null, sets the flag to false.
      isScrollableRef.element = (value == "true")
      logMessage("action_down isScrollable $value")
   }
}

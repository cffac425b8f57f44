/*
 * Declares key and preview key handlers that report whether events are consumed.
 */
package app.keys

import android.view.KeyEvent
import nodes.NodeDelegate

interface KeyEventListener : NodeDelegate {
    fun onKeyEvent(event: KeyEvent): Boolean

    fun onPreviewKeyEvent(event: KeyEvent): Boolean
}

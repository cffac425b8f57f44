/*
 * Holds one of three shapes tagged by kind: 0 for an empty request, 1 for data taken from an
 * Intent (uri, action and mime type in data, payload and extra), and 2 for a view host with its
 * view and DisplayMode.Default. Only kind 1 gets a custom toString; other kinds use the default
 * object text.
 */
package app.navigation2

import android.content.Intent
import android.net.Uri
import android.view.View
import app.modes.DisplayMode
import app.viewhost.ViewHost

public class NavDeepLinkRequest {

    @JvmField
    public val kind: Int
    @JvmField
    public var data: Comparable<*>? = null
    @JvmField
    public var payload: Any? = null
    @JvmField
    public var extra: Any? = null

    public constructor() {
        this.kind = 0
    }

    public constructor(host: ViewHost, view: View) {
        // Kind 2 fills the slots with the display mode, the host and the view.
        kind = 2
        data = DisplayMode.Default
        payload = host
        extra = view
    }

    /**
     * Creates a request from the intent's data, action and mime type.
     */
    public constructor(intent: Intent) {
        kind = 1
        val uri = intent.data
        val action = intent.action
        val mimetype = intent.type
        data = uri
        payload = action
        extra = mimetype
    }

    public override fun toString(): String {
        when (kind) {
            // Null parts are left out, so action VIEW with mime type text/plain and no uri prints
            // NavDeepLinkRequest{ action=VIEW mimetype=text/plain }, and all three null prints
            // NavDeepLinkRequest{ }.
            1 -> {
                val sb = StringBuilder()
                sb.append("NavDeepLinkRequest")
                sb.append("{")
                val uri = data as Uri?

                if (uri != null) {
                    sb.append(" uri=")
                    sb.append(uri.toString())
                }

                val action = payload as String?

                if (action != null) {
                    sb.append(" action=")
                    sb.append(action)
                }

                val mimeType = extra as String?

                if (mimeType != null) {
                    sb.append(" mimetype=")
                    sb.append(mimeType)
                }

                sb.append(" }")

                return sb.toString()
            }

            else -> return super.toString()
        }
    }
} //class NavDeepLinkRequest

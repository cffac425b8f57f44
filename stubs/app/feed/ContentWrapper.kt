// Stand-in for JW Player's related-feed handler: keeps the feed's JSON copy (i) and the parsed playlist (f).
package app.feed

import org.json.JSONObject

open class ContentWrapper {
    @JvmField
    var i: JSONObject? = null

    @JvmField
    var playlist: List<*> = emptyList<Any?>()

    open fun f(list: List<*>) {
        playlist = list
    }
}

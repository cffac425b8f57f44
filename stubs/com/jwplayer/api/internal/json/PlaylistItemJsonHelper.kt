// Stand-in for JW Player's playlist JSON helper (com.jwplayer.api.internal.json.PlaylistItemJsonHelper): turns
// playlist items into the player's JSON form ("file", "title", "mediaid", "image", "duration") and back.
package com.jwplayer.api.internal.json

import com.jwplayer.pub.api.media.playlists.PlaylistItem
import org.json.JSONArray
import org.json.JSONObject

open class PlaylistItemJsonHelper {
    /**
     * Writes only these five fields; the SDK's helper also writes description, sources, tracks and
     * other item fields.
     */
    fun toJson(item: PlaylistItem): JSONObject = JSONObject()
        .putOpt("file", item.file)
        .putOpt("title", item.title)
        .putOpt("mediaid", item.mediaId)
        .putOpt("image", item.image)
        .put("duration", item.duration)

    fun toJsonArray(items: List<*>?): JSONArray {
        val array = JSONArray()
        items?.forEach { if (it is PlaylistItem) array.put(toJson(it)) }
        return array
    }

    fun fromJson(json: JSONObject): PlaylistItem = PlaylistItem.Builder()
        .file(json.optString("file", null))
        .title(json.optString("title", null))
        .mediaId(json.optString("mediaid", null))
        .image(json.optString("image", null))
        .duration(json.optInt("duration"))
        .build()

    fun listFromJson(array: JSONArray): List<PlaylistItem> =
        (0 until array.length()).map { fromJson(array.getJSONObject(it)) }
}

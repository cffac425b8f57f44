// Stand-in for the JW Player Android SDK (com.jwplayer), which no registry here serves: only what the app calls.
// Reads ImaDaiSettings from the player's JSON ("assetKey", "cmsId", "videoId", "apiKey", "streamType",
// "adTagParameters").
package com.jwplayer.api.json.parsers;

import com.jwplayer.pub.api.media.ads.dai.ImaDaiSettings;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class ImaDaiSettingsJsonHelper {
    public ImaDaiSettings parseJson(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        Map<String, String> parameters = null;
        JSONObject params = object.optJSONObject("adTagParameters");
        if (params != null) {
            parameters = new HashMap<>();
            for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
                String key = keys.next();
                parameters.put(key, params.getString(key));
            }
        }
        ImaDaiSettings.StreamType type = "dash".equalsIgnoreCase(object.optString("streamType"))
                ? ImaDaiSettings.StreamType.DASH : ImaDaiSettings.StreamType.HLS;
        return new ImaDaiSettings(opt(object, "assetKey"), opt(object, "cmsId"), opt(object, "videoId"),
                opt(object, "apiKey"), type, parameters);
    }

    private static String opt(JSONObject object, String key) {
        return object.has(key) && !object.isNull(key) ? object.optString(key) : null;
    }
}

/*
 * Adapts one stored target object to several unrelated interfaces, and each method recasts that
 * target to the type its own feature needs: a media entry, a string-keyed JSON map, a player host
 * that runs scripts, a splash handler, Android resources, a keyframe item list or a task
 * completion source. The constructor used decides which methods can work, and a method whose cast
 * does not match the target throws instead of falling back. Track naming is the longest path:
 * getTrackName works out the track type and gathers role, language, resolution, channel and
 * bitrate pieces through getRoleLabel and getLanguageLabel, then joinNonEmpty merges them with a
 * localized list pattern.
 */
package app.player

import android.content.res.Resources
import android.text.TextUtils
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import app.ads.PlayerHost
import app.animation.KeyframeAnimation
import app.animation.PathAnimation
import app.animation.PointAnimation
import app.animvalue.ItemsHolder
import app.callback.ResultCallback
import app.compat.PlatformInfo
import app.json.JsonMap
import app.json.JsonValue
import app.keyframe.KeyframeItem
import app.load.LoadContext
import app.media.MediaEntry
import app.media.MediaQuery
import app.source.SourceProvider
import app.splash.SplashListener
import app.supplier.ListSupplier
import app.ui.TrackNameProvider
import androidx.media3.ui.R.string as UiStrings
import app.util.CategoryChipRow
import com.google.android.gms.tasks.TaskCompletionSource
import com.mbridge.msdk.out.MBSplashHandler
import java.util.LinkedHashMap
import java.util.Locale

// Each feature of this class expects a different kind of object in [target].
open class PlayerBridge : SourceProvider, ItemsHolder, ResultCallback, TrackNameProvider, ListSupplier {

    @JvmField
    var target: Any?

    constructor(target: Any?) {
        this.target = target
    }

    constructor(resources: Resources) {
        this.target = resources
    }

    /**
     * Starts from an empty insertion-ordered map so that toMap and putElement have storage to work
     * on.
     */
    constructor() : this(LinkedHashMap<String, JsonValue>())

    /**
     * Leaves the target null, so the splash setters do nothing because they cast to a nullable
     * type, while methods that cast to a non-null type throw.
     */
    constructor(unused: Int) : this(null)

    /**
     * Builds a query from the entry's source with a fixed second argument of 0 and hands it, with
     * the caller's context, to the chip-row loader.
     */
    override fun loadMedia(context: LoadContext): Any? =
        CategoryChipRow.load(MediaQuery((target as MediaEntry).source, 0), context)

    fun toMap(): JsonMap = JsonMap(target as LinkedHashMap<String, JsonValue>)

    /**
     * The key is placed into the script text exactly as given, so the caller must pass it in the
     * form the script expects, such as a quoted string literal.
     */
    fun notifyAdBreakStart(key: String) { (target as PlayerHost).runScript("""playerInstance.trigger('adBreakStart', $key);""", true) }
    fun notifyAdBreakEnd(key: String) { (target as PlayerHost).runScript("""playerInstance.trigger('adBreakEnd', $key);""", true) }
    fun notifyAdComplete(key: String) { (target as PlayerHost).runScript("""playerInstance.trigger('adComplete', $key);""", true) }
    fun notifyAdClick(key: String) { (target as PlayerHost).runScript("""playerInstance.trigger('adClick', $key);""", true) }
    fun notifyAdSkipped(key: String) { (target as PlayerHost).runScript("""playerInstance.trigger('adSkipped', $key);""", true) }

    fun setShowListener(listener: SplashListener) { (target as MBSplashHandler?)?.setSplashShowListener(listener) }

    fun setLoadListener(listener: SplashListener) { (target as MBSplashHandler?)?.setSplashLoadListener(listener) }

    /**
     * Returns the value that was stored under the key before, or null; a repeated key replaces the
     * earlier element.
     */
    fun putElement(element: JsonValue, key: String): JsonValue? =
        (target as LinkedHashMap<String, JsonValue>).put(key, element)

    fun getLanguageLabel(format: Format): String {
        // An empty language or "und", the undetermined code, gives an empty language name, so only
        // the role label can fill the result.
        val language = format.language ?: ""
        val languageName =
            if (TextUtils.isEmpty(language) || "und" == language) ""
            else {
                val locale =
                    if (PlatformInfo.sdkInt >= 21) Locale.forLanguageTag(language)
                    else Locale(language)
                val displayLocale =
                    if (PlatformInfo.sdkInt >= 24) Locale.getDefault(Locale.Category.DISPLAY)
                    else Locale.getDefault()
                // Capitalizes the first code point using the display locale, so a lowercase name
                // like "français" becomes "Français".
                var name = locale.getDisplayName(displayLocale)
                if (!TextUtils.isEmpty(name)) {
                    try {
                        val firstCp = name.offsetByCodePoints(0, 1)
                        name = name.substring(0, firstCp)
                            .uppercase(displayLocale) + name.substring(firstCp)
                    } catch (_: IndexOutOfBoundsException) {
                    }
                } else {
                    name = ""
                }
                name
            }
        // If neither a language name nor a role label exists, the format's own label is used, and
        // an empty string results if that is missing too.
        val roleLabel = joinNonEmpty(languageName, getRoleLabel(format))
        return if (!TextUtils.isEmpty(roleLabel)) roleLabel
        else {
            val id = format.label ?: ""
            if (!TextUtils.isEmpty(id)) id else ""
        }
    }

    /**
     * The first non-empty part is kept as it is, and each later one is merged through the
     * two-argument list pattern, so Resources is read only once a second non-empty part appears.
     */
    fun joinNonEmpty(vararg parts: String): String {
        var result = ""
        for (part in parts) {
            if (part.isNotEmpty()) {
                result =
                    if (TextUtils.isEmpty(result)) part
                    else (target as Resources).getString(UiStrings.exo_item_list, result, part)
            }
        }
        return result
    }

    override fun getTrackName(format: Format): String {
        // When the MIME type gives no track type, infer it (2 = video, 1 = audio).
        val trackType = MimeTypes.getTrackType(format.sampleMimeType).let { rawType ->
            if (rawType != -1) rawType
            else {
                // Checks the codec strings first, then the video dimensions, then the audio
                // properties, and -1 means unknown throughout.
                val codec = format.codecs
                when {
                    MimeTypes.getVideoMediaMimeType(codec) != null -> 2
                    MimeTypes.getAudioMediaMimeType(codec) != null -> 1
                    format.width != -1 || format.height != -1 -> 2
                    format.channelCount != -1 || format.sampleRate != -1 -> 1
                    else -> -1
                }
            }
        }
        val resources = target as Resources
        val name = if (trackType == 2) {
            // The bitrate is shown in megabits, so 2500000 becomes 2.5; the resolution appears
            // only when both width and height are known.
            joinNonEmpty(
                getRoleLabel(format),
                if (format.width != -1 && format.height != -1)
                    resources.getString(UiStrings.exo_track_resolution, format.width, format.height) else "",
                if (format.bitrate != -1)
                    resources.getString(UiStrings.exo_track_bitrate, format.bitrate / 1000000f) else "",
            )
        } else if (trackType == 1) {
            joinNonEmpty(
                getLanguageLabel(format),
                if (format.channelCount != -1 && format.channelCount >= 1) {
                    // Six or seven channels map to 5.1 and eight to 7.1, while three, four, five
                    // or more than eight use the generic surround label.
                    when (format.channelCount) {
                        1 -> resources.getString(UiStrings.exo_track_mono)
                        2 -> resources.getString(UiStrings.exo_track_stereo)
                        6, 7 -> resources.getString(UiStrings.exo_track_surround_5_point_1)
                        8 -> resources.getString(UiStrings.exo_track_surround_7_point_1)
                        else -> resources.getString(UiStrings.exo_track_surround)
                    }
                } else "",
                if (format.bitrate != -1)
                    resources.getString(UiStrings.exo_track_bitrate, format.bitrate / 1000000f) else "",
            )
        } else getLanguageLabel(format)

        // Whitespace-only languages count as empty here; a language of "und" yields no name above,
        // so it lands in the unknown-name pattern as "und".
        return if (name.isNotEmpty()) name
        else {
            val fallback = format.language ?: ""
            if (fallback.trim { it <= ' ' }.isNotEmpty())
                resources.getString(UiStrings.exo_track_unknown_name, fallback)
            else
                resources.getString(UiStrings.exo_track_unknown)
        }
    }

    fun getRoleLabel(format: Format): String {
        var label = ""
        val resources = target as Resources
        // Labels are added in the fixed order alternate, supplementary, commentary, closed
        // captions, and any bit of mask 1088 adds the captions label.
        if (format.roleFlags and 2 != 0) label = resources.getString(UiStrings.exo_track_role_alternate)
        if (format.roleFlags and 4 != 0) label = joinNonEmpty(label, resources.getString(UiStrings.exo_track_role_supplementary))
        if (format.roleFlags and 8 != 0) label = joinNonEmpty(label, resources.getString(UiStrings.exo_track_role_commentary))
        if (format.roleFlags and 1088 != 0) label = joinNonEmpty(label, resources.getString(UiStrings.exo_track_role_closed_captions))
        return label
    }

    override fun getItems(): List<*> = target as ArrayList<*>

    /**
     * An empty list gives false before any indexing, and a list of two or more items gives false
     * as well.
     */
    override fun hasSingleItem(): Boolean {
        val list = target as ArrayList<*>
        return list.size == 1 && (list[0] as KeyframeItem).isStatic()
    }

    override fun createPlaylist(): KeyframeAnimation {
        val list = target as ArrayList<*>
        // Only the first item is checked to pick the animation type, and an empty list throws
        // here.
        return if ((list[0] as KeyframeItem).isStatic()) PointAnimation(list) else PathAnimation(list)
    }

    /**
     * A completion source accepts only one result or exception, so only one of these two callbacks
     * may run, and only once.
     */
    override fun onSuccess(res: String) {
        (target as TaskCompletionSource<String?>).setResult(res)
    }
    override fun onError(error: String) {
        (target as TaskCompletionSource<String?>).setException(Exception(error))
    }
}

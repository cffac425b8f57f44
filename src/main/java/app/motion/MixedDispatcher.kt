/*
 * Implements a dozen callback, factory and validator interfaces in one class, with the kind code
 * given at construction choosing the branch in fromBundle. Most overrides cast their argument and
 * hand it to a single outside call. fromBundle rebuilds either a request record or a caption from
 * whichever keys a Bundle holds, and getConstructor finds an extractor class by reflection. The
 * companion holds small inline helpers for string building, hashing, preference access and
 * receiver registration, plus bindStateSlots, which writes a measure policy and locals through
 * Updaters.
 */
package app.motion

import analytics.PlaybackEventListener
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.Layout
import captions.Caption
import com.applovin.impl.v4_2
import com.google.firebase.FirebaseCommonRegistrar
import com.google.gson.internal.ObjectConstructor
import com.huawei.agconnect.common.api.HaBridge
import com.huawei.hmf.tasks.Task
import com.brivotor.core.App
import com.brivotor.core.domain.model.Config
import com.yandex.mobile.ads.impl.a40
import com.yandex.mobile.ads.impl.ak_2
import com.yandex.mobile.ads.impl.e40
import com.yandex.mobile.ads.impl.f5_2
import components.VersionComponent
import decoding.DecoderStats
import extractors.ExtractorFactory
import extractors.MediaExtractor
import failures.FailureListener
import functions.Mapper
import hmftasks.TaskImpl
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.HashMap
import layouts.Arrangement
import layouts.ColumnMeasurePolicy
import media.BundleSerializable
import media.MediaEntry
import app.menu2.MenuUtils
import nodetree.ComposeNodeHolder
import observers.TaskObserver
import taskcallbacks.CompletionListener
import tracks.LoadEventInfo
import tracks.MediaLoadData
import updates.Updaters
import util.ListenerRegistry
import util.Logger
import validation.Validators
import validation.ValueValidator

/**
 * kind is fixed at construction and only read by when-branches; fromBundle treats 21 as a request
 * record and every other value as a caption.
 */
class MixedDispatcher(
    @JvmField val kind: Int
) : Mapper,
    ObjectConstructor<Any>,
    CompletionListener,
    ak_2.a_2,
    e40,
    FailureListener,
    TaskObserver,
    VersionComponent.Extractor,
    BundleSerializable.Creator,
    ExtractorFactory.ExtensionLoader.ConstructorSupplier,
    ListenerRegistry.Event,
    ValueValidator {

    /**
     * Secondary constructors keep none of their arguments; each only fixes kind: 26 here, 23 with
     * two ints, 25 with load info and data, 24 with decoder counters.
     */
    constructor(eventTime: PlaybackEventListener.EventTime) : this(26)

    constructor(eventTime: PlaybackEventListener.EventTime, i: Int, i2: Int) : this(23)

    constructor(eventTime: PlaybackEventListener.EventTime, loadInfo: LoadEventInfo, loadData: MediaLoadData) : this(25)

    constructor(eventTime: PlaybackEventListener.EventTime, counters: DecoderStats) : this(24)

    companion object {
        // Integer.hashCode of an int is the int itself, so 5.hashCombine(3, 31) gives (5 + 3) * 31
        // = 248.
        @JvmStatic
        inline fun Int.hashCombine(add: Int, multiplier: Int): Int =
            (Integer.hashCode(this) + add) * multiplier

        // Adds the three ints to k_2.n1 of the receiver; all terms are plain Int additions, so a
        // large sum wraps around.
        @JvmStatic
        inline fun Int.sumVarintSize4(first: Int, second: Int, third: Int): Int =
            com.google.crypto.tink.shaded.protobuf.k_2.n1(this) +
                first + second + third

        // The receiver string becomes the only action of a new IntentFilter; the platform returns
        // a matching sticky broadcast if one exists, otherwise null, and a null receiver only
        // reads that sticky intent without registering.
        @JvmStatic
        inline fun String.registerFilter(context: Context, receiver: BroadcastReceiver?): Intent? =
            context.registerReceiver(receiver, IntentFilter(this))

        // The preference file name is the receiver followed by suffix, so "user" with "_prefs"
        // opens "user_prefs"; expression only appears in the message of the NullPointerException
        // thrown when the platform returns null.
        @JvmStatic
        inline fun String.openPrefs(
            suffix: String,
            app: App,
            mode: Int,
            expression: String
        ): SharedPreferences =
            app.getSharedPreferences(
                StringBuilder(this).append(suffix).toString(),
                mode
            ) ?: throw NullPointerException("$expression must not be null")

        // Converts the config's cell spacer through MenuUtils.quarterStepToDp and uses the result
        // as the fixed gap of a spaced arrangement.
        @JvmStatic
        inline fun Config.toSpacing(): Arrangement.SpacedAligned =
            Arrangement.spacedBy(
                MenuUtils.quarterStepToDp(cell.spacer)
            )

        // The number comes first: 12.concatInt("ab") gives "12ab".
        @JvmStatic
        inline fun Int.concatInt(id: String): String = this.toString() + id

        // Unlike concatInt, the number goes last: 7L.concatLong("id") gives "id7".
        @JvmStatic
        inline fun Long.concatLong(v: String): String =
            StringBuilder(v).append(this).toString()

        // Appends in place and returns the whole builder content, not just the new part, so a
        // builder holding "x" with 5 and ':' returns "x5:".
        @JvmStatic
        inline fun StringBuilder.appendLongChar(value: Long, c: Char): String {
            append(value)
            append(c)
            return toString()
        }

        // Same as appendLongChar for any value; a null value appends the text "null".
        @JvmStatic
        inline fun StringBuilder.appendChar(value: Any?, c: Char): String {
            append(value)
            append(c)
            return toString()
        }

        // Each single call is synchronized on the returned wrapper, but iterating over it still
        // requires the caller to hold that wrapper's lock.
        @JvmStatic
        inline fun newSyncMap(): MutableMap<Any?, Any?> =
            Collections.synchronizedMap(HashMap())

        // The measure policy is written through composer and the locals through localsComposer;
        // the key-hash setter is returned, not applied, for the caller to use after these two
        // writes.
        @JvmStatic
        fun bindStateSlots(
            composer: androidx.compose.runtime.o_2,
            policy: ColumnMeasurePolicy,
            localsComposer: androidx.compose.runtime.o_2,
            locals: androidx.compose.runtime.g2_2
        ): ComposeNodeHolder.ComposeNodeSetters.KeyHashSetter {
            Updaters.set(composer, policy, ComposeNodeHolder.ComposeNodeSetters.setMeasurePolicy)
            Updaters.set(localsComposer, locals, ComposeNodeHolder.ComposeNodeSetters.setLocals)
            return ComposeNodeHolder.ComposeNodeSetters.setKeyHash
        }

        // The message is prefix followed by the number, e.g. prefix "code=" and 404 log "code=404"
        // under tag.
        @JvmStatic
        inline fun Int.logWithCode(prefix: String, tag: String) {
            Logger.write(tag, StringBuilder(prefix).append(this).toString())
        }

        // Appends in the fixed order first, second, number, last and returns nothing; the caller
        // reads the builder afterwards.
        @JvmStatic
        inline fun StringBuilder.appendAll(
            first: String,
            second: String,
            number: Int,
            last: String
        ) {
            this.append(first)
            append(second)
            append(number)
            append(last)
        }
    }

    /**
     * Returns whatever u_2.b returns, with nothing added.
     */
    override fun a(): Array<a40>? =
        com.yandex.mobile.ads.impl.u_2.b()

    /**
     * Any p that is not a v4_2 throws ClassCastException before the delegate runs.
     */
    override fun apply(p: Any?): Any? =
        com.applovin.impl.sdk.ad.b_2.u(p as v4_2)

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Both classes are found by name at run time: the constructor taking one int is returned only
     * when the static isAvailable call returns true, null when it returns anything else, and a
     * missing class or method throws one of the declared exceptions instead.
     */
    override fun getConstructor(): Constructor<out MediaExtractor>? {
        if (true == Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable")
                .invoke(null)
        ) {
            return Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                .asSubclass(MediaExtractor::class.java)
                .getConstructor(Int::class.javaPrimitiveType)
        }
        return null
    }

    /**
     * Returns a new empty ArrayList on each call, so no two callers share a list.
     */
    override fun construct(): Any = ArrayList<Any?>()

    /**
     * Failures are ignored.
     */
    override fun onFailure(e: Exception) {}

    /**
     * Maps the installer package name through FirebaseCommonRegistrar.a, or returns an empty
     * string when the platform reports no installer.
     */
    override fun detectDeviceType(context: Context): String {
        val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
        if (installerPackageName != null) {
            return FirebaseCommonRegistrar.a(installerPackageName)
        }
        return ""
    }

    /**
     * Hands the bundle to f5_2.b.
     */
    override fun fromBundle_2(bundle: Bundle): ak_2 =
        f5_2.b(bundle)

    /**
     * Returns true for every input, null included.
     */
    override fun isNonNegative(v: Any?): Boolean {
        val validator = Validators.defaultValidator
        return true
    }

    /**
     * Every kind takes the same path: the listener is only cast, so anything other than a
     * PlaybackEventListener throws ClassCastException and nothing else happens.
     */
    override fun invoke(listener: Any?) {
        when (kind) {
            23, 24, 25 ->
                listener as PlaybackEventListener
            else ->
                listener as PlaybackEventListener
        }
    }

    /**
     * Casts the task to TaskImpl, failing with ClassCastException for other Task types, and passes
     * it to HaBridge.a.
     */
    override fun onComplete(task: Task<*>) {
        HaBridge.a(task as TaskImpl)
    }

    override fun fromBundle(bundle: Bundle): BundleSerializable =
        when (kind) {
            21 -> {
                val builder = MediaEntry.RequestInfo.Builder()
                // Missing keys leave these builder fields null.
                builder.mediaUri = bundle.getParcelable<Uri>(MediaEntry.RequestInfo.KEY_MEDIA_URI)
                builder.searchQuery = bundle.getString(MediaEntry.RequestInfo.KEY_SEARCH_QUERY)
                builder.extras = bundle.getBundle(MediaEntry.RequestInfo.KEY_EXTRAS)
                MediaEntry.RequestInfo(builder)
            }
            else -> {
                val builder = Caption.Builder()
                // Each optional field is set only when its key is present; otherwise the builder
                // keeps its own default.
                bundle.getCharSequence(Caption.KEY_TEXT)?.let { builder.text = it }
                (bundle.getSerializable(Caption.KEY_TEXT_ALIGNMENT) as Layout.Alignment?)?.let {
                    builder.textAlignment = it
                }
                (bundle.getSerializable(Caption.KEY_MULTI_ROW_ALIGNMENT) as Layout.Alignment?)?.let {
                    builder.multiRowAlignment = it
                }
                bundle.getParcelable<Bitmap>(Caption.KEY_BITMAP)?.let { builder.bitmap = it }
                // Line and its type are applied as a pair: if either key is missing, neither is
                // set.
                if (bundle.containsKey(Caption.KEY_LINE) && bundle.containsKey(Caption.KEY_LINE_TYPE)) {
                    builder.line = bundle.getFloat(Caption.KEY_LINE)
                    builder.lineType = bundle.getInt(Caption.KEY_LINE_TYPE)
                }
                if (bundle.containsKey(Caption.KEY_LINE_ANCHOR)) {
                    builder.lineAnchor = bundle.getInt(Caption.KEY_LINE_ANCHOR)
                }
                if (bundle.containsKey(Caption.KEY_POSITION)) {
                    builder.position = bundle.getFloat(Caption.KEY_POSITION)
                }
                if (bundle.containsKey(Caption.KEY_POSITION_ANCHOR)) {
                    builder.positionAnchor = bundle.getInt(Caption.KEY_POSITION_ANCHOR)
                }
                // Text size follows the same pair rule as line and line type.
                if (bundle.containsKey(Caption.KEY_TEXT_SIZE) && bundle.containsKey(Caption.KEY_TEXT_SIZE_TYPE)) {
                    builder.textSize = bundle.getFloat(Caption.KEY_TEXT_SIZE)
                    builder.textSizeType = bundle.getInt(Caption.KEY_TEXT_SIZE_TYPE)
                }
                if (bundle.containsKey(Caption.KEY_SIZE)) {
                    builder.size = bundle.getFloat(Caption.KEY_SIZE)
                }
                if (bundle.containsKey(Caption.KEY_BITMAP_HEIGHT)) {
                    builder.bitmapHeight = bundle.getFloat(Caption.KEY_BITMAP_HEIGHT)
                }
                // The colour key marks the colour as set, but the next check clears that mark
                // unless KEY_WINDOW_COLOR_SET is true, so a bundle with a colour and no flag keeps
                // the colour with windowColorSet false.
                if (bundle.containsKey(Caption.KEY_WINDOW_COLOR)) {
                    builder.windowColor = bundle.getInt(Caption.KEY_WINDOW_COLOR)
                    builder.windowColorSet = true
                }
                if (!bundle.getBoolean(Caption.KEY_WINDOW_COLOR_SET, false)) {
                    builder.windowColorSet = false
                }
                if (bundle.containsKey(Caption.KEY_VERTICAL_TYPE)) {
                    builder.verticalType = bundle.getInt(Caption.KEY_VERTICAL_TYPE)
                }
                if (bundle.containsKey(Caption.KEY_SHEAR_DEGREES)) {
                    builder.shearDegrees = bundle.getFloat(Caption.KEY_SHEAR_DEGREES)
                }
                builder.build()
            }
        }
}

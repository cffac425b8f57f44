/*
 * Holds two untyped slots, resource and value, whose meaning is set by the constructor used: a
 * file channel with its exclusive lock, a map of named typeface adapters with a default adapter,
 * an AtomicReference with a KeyValueMap, or a lazy initializer. createLock opens a lock file in
 * the app's files directory and waits for an exclusive lock on it, and release later unlocks it
 * and closes the channel. Every other method casts resource or value to the type it expects, so
 * each works only on an instance built with matching contents; otherwise the cast throws
 * ClassCastException.
 */
package app.ads

import android.content.Context
import android.graphics.Typeface
import android.util.Log
import app.collections.KeyValueMap
import app.model.FontWeight
import app.saving.Saver
import app.saving.SaverScope
import app.text.FontWeights
import app.typeface.FontFamilyTypefaceAdapter
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.ConcurrentModificationException
import java.util.HashMap
import java.util.concurrent.atomic.AtomicReference

@Suppress("UNCHECKED_CAST")
class CrossProcessLock : Saver {

    /**
     * Channel, typeface map, atomic reference, initializer function or player host, depending on
     * the constructor; fixed after construction.
     */
    @JvmField
    val resource: Any?

    @JvmField
    var value: Any? = null

    /**
     * General form; createLock passes the open FileChannel as resource and its FileLock as value,
     * which is what release expects.
     */
    constructor(resource: Any?, value: Any?) {
        this.resource = resource
        this.value = value
    }

    constructor(
        typefaceProviders: HashMap<String, FontFamilyTypefaceAdapter>,
        defaultTypeface: FontFamilyTypefaceAdapter
    ) {
        resource = typefaceProviders
        value = defaultTypeface
    }

    constructor() {
        resource = AtomicReference<Any?>()
        value = KeyValueMap<Any?, Any?>()
    }

    /**
     * value stays null here, which is what makes the first getLazyValue call run the initializer.
     */
    constructor(initializer: () -> Any?) {
        resource = initializer
    }

    companion object {
        @JvmStatic
        fun createLock(context: Context): CrossProcessLock? {
            // Declared outside the try so the catch block can undo whatever was acquired before a
            // failure.
            var lockChannel: FileChannel? = null
            var lock: FileLock? = null

            return try {
                val internalFile = File(context.filesDir, "generatefid.lock")

                lockChannel = RandomAccessFile(internalFile, "rw").channel

                // Blocks until no other process holds a lock on the file; if this process already
                // holds an overlapping lock, OverlappingFileLockException is thrown instead.
                lock = lockChannel.lock()

                CrossProcessLock(lockChannel, lock)
            } catch (t: Throwable) {
                // Only IOException, Error and OverlappingFileLockException are logged and
                // swallowed; any other throwable propagates unchanged and skips the cleanup below.
                if (t !is IOException && t !is Error && t !is OverlappingFileLockException) {
                    throw t
                }
                Log.e(TAG, "encountered error while creating and acquiring the lock, ignoring", t)
                lock?.let {
                    try {
                        it.release()
                    } catch (_: IOException) {
                        // ignore, best effort attempt
                    }
                }

                lockChannel?.let {
                    try {
                        it.close()
                    } catch (_: IOException) {
                        // ignore, best effort attempt
                    }
                }

                // Null tells the caller that no lock is held and release must not be called.
                null
            }
        }

        private const val TAG = "CrossProcessLock"

    }

    override fun save(
        scope: SaverScope,
        input: Any?
    ): Any? {
        // Requires resource to be a (SaverScope, Any?) -> Any? function; the input is passed
        // through and its result returned.
        return (resource as (SaverScope, Any?) -> Any?).invoke(scope, input)
    }

    // injectJwplayerEvent Javascript
    fun triggerEvent(currentPlayerId: String?, type: String?) {
        (resource as PlayerHost).run {
            // Arguments are pasted in as raw script text, so for id p1 and type ready the script
            // is jwplayer.mobileSdk.trigger(p1, ready); and a null argument becomes the text null.
            runScript(
                "jwplayer.mobileSdk.trigger(" + currentPlayerId + ", " + type + ");",
                true
            )
        }
    }

    // injectJwplayerEvent Javascript with value
    fun triggerEventWithValue(currentPlayerId: String?, type: String?, value: String?) {
        (resource as PlayerHost).run {
            runScript(
                "jwplayer.mobileSdk.trigger(" + currentPlayerId + ", " + type + ", " + value + ");",
                true
            )
        }
    }

    // injectJwplayerEvent Javascript with 2 values
    fun triggerEventWithTwoValues(
        currentPlayerId: String?,
        type: String?,
        value1: String?,
        value2: String?
    ) {
        (resource as PlayerHost).run {
            runScript(
                buildString {
                    append("jwplayer.mobileSdk.trigger(")
                    append(currentPlayerId).append(", ")
                    append(type).append(", ")
                    append(value1).append(", ")
                    append(value2)
                    append(");")
                },
                true
            )
        }
    }

    // injectJwplayerEvent Javascript with 3 values
    fun triggerEventWithThreeValues(
        currentPlayerId: String?,
        type: String?,
        value1: String?,
        value2: String?,
        value3: String?
    ) {
        (resource as PlayerHost).run {
            runScript(
                buildString {
                    append("jwplayer.mobileSdk.trigger(")
                    append(currentPlayerId).append(", ")
                    append(type).append(", ")
                    append(value1).append(", ")
                    append(value2).append(", ")
                    append(value3)
                    append(");")
                },
                true
            )
        }
    }

    fun getLazyValue(): Any {
        if (value == null) {
            // The initializer runs again on every call for as long as it keeps returning null.
            value = (resource as () -> Any?).invoke()
        }
        // Null here means either the initializer returned null or another thread cleared the field
        // after the check above.
        return value
            ?: throw ConcurrentModificationException("Set to null by another thread")
    }

    fun getTypeface(
        fontFamily: String?,
        fontWeight: FontWeight?,
        fontWeightValue: Long?
    ): Typeface {
        val genericDefault = value as FontFamilyTypefaceAdapter

        val fontFamilyToUse: FontFamilyTypefaceAdapter = if (fontFamily != null) {
            // An unknown family name falls back to the default adapter, as does a null name.
            val namedFontFamily = (resource as HashMap<*, *>)[fontFamily]
            if (namedFontFamily != null) {
                namedFontFamily as FontFamilyTypefaceAdapter
            } else {
                genericDefault
            }
        } else {
            genericDefault
        }

        val cacheKey = FontWeights.toCacheKey(fontWeight, fontWeightValue)
        // The adapter is looked up by a key combining the weight enum and its numeric value; a
        // null result from the adapter yields Typeface.DEFAULT.
        return fontFamilyToUse.getTypefaceFor(cacheKey) ?: Typeface.DEFAULT
    }

    fun release() {
        // Lock is released before its channel is closed; an IOException from release skips the
        // close, and either failure is only logged.
        try {
            (value as FileLock).release()
            (resource as FileChannel).close()
        } catch (e: IOException) {
            Log.e(TAG, "encountered error while releasing, ignoring", e)
        }
    }
}

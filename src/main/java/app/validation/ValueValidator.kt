/*
 * Packs several unrelated callbacks into one class whose kind field picks the behaviour. The
 * callbacks are bundle-to-rating restoration, numeric and string range checks, a list check, a
 * player listener event and a resource release. The EventTime constructors set kind to 1 or 2 and
 * drop their arguments. The primary constructor lets the caller choose the kind used by accepts
 * and isValid. Each method casts its untyped argument to the type its branch expects, so an
 * argument of the wrong type throws ClassCastException.
 */
package app.validation

import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import ig.Assertions
import ig.ListenerSet
import app.media.PlayerEventListener
import sf.ResourcePool
import ts.ListCheck
import ts.ValueCheck

// Shared callback object: the kind selects which rule or event this instance stands for.
class ValueValidator(val kind: Int) : Bundleable.Creator, ListenerSet.Event, ValueCheck, ListCheck {

    constructor(eventTime: PlayerEventListener.EventTime, value: Int) : this(1)

    constructor(eventTime: PlayerEventListener.EventTime, error: Exception) : this(2)

    companion object {
        @JvmStatic
        fun getSystemDisplayMetrics(s: String): DisplayMetrics {
            // Uses system-wide resources, so the metrics ignore any per-app or per-activity
            // configuration.
            val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
            return displayMetrics
        }
    }

    fun releaseResource(o: Any) {
        (o as ResourcePool.Entry).resource.release()
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        // Requires the rating type to be 1. With the -1 default, a missing key also fails the
        // check.
        Assertions.checkArgument(bundle.getInt(Rating.FIELD_RATING_TYPE, -1) == 1)
        val f: Float = bundle.getFloat(PercentageRating.FIELD_PERCENT, -1.0f)
        // -1 marks a rating without a percentage value
        if (f == -1.0f) {
            return PercentageRating()
        }
        return PercentageRating(f)
    }

    /**
     * For example, kind 24 accepts a Long from 0 to 360 inclusive, so 360 passes and 361 fails.
     * Kinds 19 to 21 accept a Double in the closed range 0.0 to 1.0.
     */
    override fun accepts(o: Any): Boolean {
        when (kind) {
            5 -> {
                return ((o as Long).toLong() >= 0L)
            }
            6 -> {
                return ((o as Double).toDouble() > 0.0)
            }
            7 -> {
                return ((o as Long).toLong() >= 0L)
            }
            8 -> {
                return ((o as Long).toLong() >= 0L)
            }
            9 -> {
                return ((o as Long).toLong() >= 0L)
            }
            10 -> {
                return ((o as Long).toLong() >= 0L)
            }
            11 -> {
                return ((o as Long).toLong() >= 0L)
            }
            12 -> {
                return ((o as Long).toLong() >= 0L)
            }
            13 -> {
                return ((o as Long).toLong() >= 0L)
            }
            14 -> {
                return ((o as String).length >= 1)
            }
            17 -> {
                return ((o as Long).toLong() >= 0L)
            }
            18 -> {
                return ((o as Long).toLong() >= 0L)
            }
            19 -> {
                return ((o as Double).toDouble() >= 0.0 && (o as Double).toDouble() <= 1.0)
            }
            20 -> {
                return ((o as Double).toDouble() >= 0.0 && (o as Double).toDouble() <= 1.0)
            }
            21 -> {
                return ((o as Double).toDouble() >= 0.0 && (o as Double).toDouble() <= 1.0)
            }
            22 -> {
                return ((o as Long).toLong() > 0L)
            }
            23 -> {
                return ((o as Long).toLong() > 0L)
            }
            24 -> {
                return ((o as Long).toLong() >= 0L && (o as Long).toLong() <= 360L)
            }
            25 -> {
                return ((o as Double).toDouble() >= 0.0)
            }
            26 -> {
                return ((o as Double).toDouble() >= 0.0)
            }
            27 -> {
                return ((o as Long).toLong() >= 0L)
            }
            28 -> {
                return ((o as Double).toDouble() > 0.0)
            }
        }
        // Any kind without its own branch, including 1, 2 and 15, falls back to the non-negative
        // Long check.
        return ((o as Long).toLong() >= 0L)
    }

    override fun invoke(o: Any) {
        val eventKind = this.kind
        val listener = o as PlayerEventListener
        // Both events need nothing beyond the listener cast.
        when (eventKind) {
            1 -> {
            }
            else -> {
            }
        }
    }

    /**
     * Every kind requires a non-empty list; kind 15 gets the same answer as the fallback.
     */
    override fun isValid(list: List<*>): Boolean {
        when (this.kind) {
            15 -> {
                return (list.size >= 1)
            }
        }
        return (list.size >= 1)
    }
}

/*
 * Supplies the Firebase Performance component to a component container and checks lists and single
 * values by an integer kind. The one secondary constructor fixes kind to 0, which both checks
 * handle in their else branches. resolveConfig in the companion is a separate null-checked build
 * step.
 */
package app.media

import com.google.firebase.perf.FirebasePerfRegistrar
import ht.ConfigBuilder
import ht.ConfigResult
import ig.LayoutInfo
import kotlin.jvm.internal.Intrinsics
import org.json.JSONObject
import ts.Condition
import ts.Constraint
import xh.ComponentFactory
import xh.PlayerStates

class PerfRegistrarHolder(@JvmField val kind: Int) : LayoutInfo.LazyLayoutMeasureInfo, ComponentFactory, Constraint,
    Condition {

    constructor(holder: Payload.Holder?, error: Exception?) : this(0)

    override fun createComponent(container: PlayerStates): Any? {
        // Delegates to FirebasePerfRegistrar with the given container.
        return FirebasePerfRegistrar.providesFirebasePerformance(container)

    }

    override fun invoke(value: Any?) {
        // Every variant only requires a non-null Payload.
        value as Payload
    }

    override fun isValid(list: List<*>): Boolean {

        // Every branch has the same rule, so any kind rejects only an empty list.
        return when (kind) {
            4 -> (list.size >= 1)
            6 -> (list.size >= 1)
            13 -> (list.size >= 1)
            16 -> (list.size >= 1)
            else -> (list.size >= 1)


        }
    }

    override fun validate(value: Any?): Boolean {


        return when (kind) {
            3 -> ((value as Long) >= 0L)
            5 -> ((value as Long) >= 0L)
            7 -> ((value as Long) >= 0L)
            8 -> ((value as Long) >= 0L)
            9 -> ((value as Long) >= 0L)
            // Half-open range: 99 passes and 100 fails. The smart cast from the first test lets
            // value compare as a Long.
            10 -> ((value as Long) >= 0L && value < 100L)
            11 -> ((value as Long) >= 0L)
            12 -> ((value as Long) >= 0L)
            14 -> ((value as Long) >= 0L)
            15 -> ((value as Long) >= 0L)
            17 -> ((value as Long) >= 0L)
            18 -> {
                val it = value as Double
                it >= 0.0 && it <= 1.0
            }
            19 -> ((value as Long) >= 0L)
            21 -> ((value as Long) >= 0L)
            22 -> ((value as Long) > 0L)
            23 -> {
                val it = value as Double
                it >= 0.0 && it <= 1.0
            }
            // There is no upper bound here, unlike the [0, 1] Double kinds, so 2.5 passes and -0.1
            // fails.
            24 -> ((value as Double) >= 0.0)
            25 -> ((value as Double) >= 0.0)
            26 -> ((value as Long) >= 0L)
            27 -> {
                val it = value as Double
                it >= 0.0 && it <= 1.0
            }
            28 -> ((value as Long) >= 0L)

            else -> ((value as Long) >= 0L)

        }
    }
    companion object {
        @JvmStatic
        fun resolveConfig(config: ConfigBuilder?, jsonParamName: String?, configParamName: String?, json: JSONObject?): ConfigResult {
            // json is checked first, so when both are null the exception names jsonParamName.
            Intrinsics.checkNotNullParameter(json, jsonParamName)
            Intrinsics.checkNotNullParameter(config, configParamName)
            // This line is reached only after both checks pass, so the !! cannot fail here.
            return config!!.build()
        }
    }
}

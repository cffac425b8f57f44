// Stands for the when-mapping of coil.size.Scale in coil's decoder: FILL maps to 1, FIT to 2.
package p9

import coil.size.Scale

class f_2 {
    object a_2 {
        @JvmField
        val `$SwitchMap$y9$f_2` = IntArray(Scale.values().size).also {
            it[Scale.FILL.ordinal] = 1
            it[Scale.FIT.ordinal] = 2
        }
    }
}

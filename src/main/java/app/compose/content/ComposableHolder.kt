package app.compose.content

import androidx.compose.runtime.k_2

import lu.f0_2

import zu.p_2

/**
 * Wraps a lambda that draws nothing and always returns f0_2.a. The key -318585482 identifies it to
 * s1.f_2.
 */
@JvmField
val composableLambda: s1.f_2 = s1.f_2(
    -318585482,
    object : p_2 {
        override fun invoke(p1: Any?, p2: Any?): Any? {
            val composer = p1 as k_2
            // Skips the group when nothing changed and the composer is skipping.
            if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            }
            return f0_2.a
        }
    },
    false
)

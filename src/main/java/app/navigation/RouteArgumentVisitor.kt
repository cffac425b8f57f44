/*
 * Callback whose behavior kind picks. With kind 0 it adds one route argument to a ReelsScreen:
 * query-typed or optional arguments become query placeholders, and the rest are appended to path.
 * Any other kind acts as a composable body that remembers one ContentRenderer per slot and rebinds
 * its callback to owner on each call.
 */
package app.navigation

import androidx.compose.runtime.k_2
import androidx.compose.ui.d_2
import app.media.AdPlaybackStateBundler
import rendering.ContentRenderer
import routing.PlayerStates
import routing.QueryArgType

class RouteArgumentVisitor(
    val owner: Any,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            val index = (p1 as Number).toInt()
            val name = p2 as String
            val type = p3 as PlayerStates<*>
            val generator = owner as ReelsScreen

            val role: ReelsScreen.ParamKind =
                if (type is QueryArgType || generator.serializer.descriptor.isOptional(index)) {
                    ReelsScreen.ParamKind.QUERY
                } else {
                    ReelsScreen.ParamKind.PATH
                }

            when (role) {
                // The placeholder wraps the name in braces, so "id" gets the value "{id}".
                ReelsScreen.ParamKind.QUERY -> generator.addQueryArg(name, "{$name}")
                ReelsScreen.ParamKind.PATH -> {
                    val segment = AdPlaybackStateBundler.appendSuffixChar('}', "{", name)
                    // Each path argument adds a "/" before its segment, so arguments appear in the
                    // order they are visited.
                    generator.path = generator.path + "/" + segment
                }

                else -> Unit
            }
            Unit
        }

        else -> {
            val self = p1 as d_2
            val c = p2 as k_2
            (p3 as Number).toInt()
            // replaceable group keyed by this call site
            c.startReplaceGroup(374375707)

            val remembered = c.rememberedValue()
            // Composer.Empty means nothing is remembered yet, so the renderer is created and
            // stored only once, and later recompositions reuse it.
            val renderer: ContentRenderer =
                if (remembered == androidx.compose.runtime.Composer.Empty) ContentRenderer().also { c.updateRememberedValue(it) }
                else remembered as ContentRenderer

            @Suppress("UNCHECKED_CAST")
            renderer.callback = owner as Function1<Any?, Unit>
            // The old link's parent is cleared before the reference is dropped, because afterwards
            // the link can no longer be reached from here.
            renderer.link?.parent = null
            renderer.link = null

            // Must pair with startReplaceGroup above, or the composer's group structure is left
            // unbalanced.
            c.endReplaceGroup()
            renderer
        }
    }
}

// Stand-in: Compose's Saver (androidx.compose.runtime.saveable) as the recovered text savers call it,
// save(scope, value) without restore; SaverScope is Compose's own.
package app.saving

typealias SaverScope = androidx.compose.runtime.saveable.SaverScope

interface Saver {
    fun save(scope: SaverScope, input: Any?): Any?
}

// Stand-in for DivKit's built-in expression function provider (renamed functions); DEFAULT_PROVIDER is the default one.
package functions

object BuiltinFunctions {
    @JvmField val DEFAULT_PROVIDER: Any = BuiltinFunctions
}

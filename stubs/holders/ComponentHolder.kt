// Stand-in for DivKit's holder of the parsing component (renamed holders); state caches the built component.
package holders

import cache.CachedValue

class ComponentHolder {
    @JvmField val state: Any = CachedValue()
}

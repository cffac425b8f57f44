// Stand-in for DivKit's cached value (renamed cache): value is null until something is cached.
package cache

class CachedValue {
    @JvmField var value: Any? = null
}

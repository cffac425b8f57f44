// Stand-in: t1 is androidx.compose.runtime.saveable (Compose runtime 1.9.4); h_2 stands for its private
// SaveableStateRegistryImpl (b the restored values, c the value providers by key), l_2 for a value provider and
// g_2 for the entry registerProvider returns. Private there, so plain holders of the members the code calls.
package t1

typealias l_2 = () -> Any?

class h_2 {
    @JvmField val b: MutableMap<Any?, Any?> = mutableMapOf()
    @JvmField val c: Providers = Providers()

    class Providers {
        private val byKey = mutableMapOf<Any?, Any?>()
        fun a(key: Any?): Boolean = byKey.containsKey(key)
        fun m(key: Any?, value: Any?) {
            byKey[key] = value
        }
    }
}

class g_2(@JvmField val registry: h_2, @JvmField val key: Any?, @JvmField val provider: l_2)

// Stand-in for DivKit's stored values access (com.yandex.div.storage, renamed valueaccess): hands out the store.
package valueaccess

class StoredValuesAccessor(@JvmField val valueStore: storedvalues.StoredValueStore)

// Stand-in: androidx.collection's MutableIntObjectMap (collection 1.5) under app.collection.
package app.collection

typealias MutableIntObjectMap<V> = androidx.collection.MutableIntObjectMap<V>

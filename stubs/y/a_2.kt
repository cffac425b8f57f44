// Stand-in for androidx.collection.ArrayMap under the shortened name y.a_2.
package y

typealias a_2<K, V> = androidx.collection.ArrayMap<K, V>

// Stand-in for androidx.collection.LruCache under the shortened name y.x_2 (the font request cache puts and removes
// results in it).
package y

typealias x_2<K, V> = androidx.collection.LruCache<K, V>

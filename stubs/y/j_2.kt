// Stand-in for androidx.collection.IntList under the shortened name y.j_2 (the calls on it are mended to IntList's own
// members).
package y

typealias j_2 = androidx.collection.IntList

// Stand-in for androidx.collection.MutableIntList under the shortened name y.b0_2 (the calls on it are mended to
// MutableIntList's own members).
package y

typealias b0_2 = androidx.collection.MutableIntList

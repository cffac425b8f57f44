// Stand-in for androidx.collection's empty int list under the shortened name y.k_2: a is a MutableIntList that stays
// empty, as the library's own.
package y

import androidx.collection.MutableIntList

object k_2 {
    @JvmField
    val a: MutableIntList = MutableIntList(0)
}

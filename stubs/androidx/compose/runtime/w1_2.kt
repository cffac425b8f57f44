// Stand-in for androidx.compose.runtime.SnapshotIntStateKt (Compose runtime 1.9.4): b = mutableIntStateOf.
package androidx.compose.runtime

object w1_2 {
    @JvmStatic fun b(value: Int): MutableIntState = mutableIntStateOf(value)
}

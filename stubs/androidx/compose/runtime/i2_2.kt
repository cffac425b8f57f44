// Stand-in for androidx.compose.runtime.PrimitiveSnapshotStateKt (Compose runtime 1.9.4): a = mutableFloatStateOf.
package androidx.compose.runtime

object i2_2 {
    @JvmStatic fun a(value: Float): MutableFloatState = mutableFloatStateOf(value)
}

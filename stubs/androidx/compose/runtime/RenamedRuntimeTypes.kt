// Stand-ins: shortened names of Compose runtime types (androidx.compose.runtime 1.9.4), as Kotlin aliases of the
// real types. k_2 and o_2 stand for Composer / ComposerImpl (the latter internal, so the Composer interface),
// u1_2 and u3_2 for MutableState / SnapshotMutableStateImpl, s1_2 and s3_2 for MutableIntState /
// SnapshotMutableIntStateImpl, r1_2 and r3_2 for MutableFloatState / SnapshotMutableFloatStateImpl, t3_2 for
// SnapshotMutableLongStateImpl (MutableLongState).
package androidx.compose.runtime

typealias k_2 = Composer
typealias o_2 = Composer
typealias u1_2<T> = MutableState<T>
typealias u3_2<T> = MutableState<T>
typealias s1_2 = MutableIntState
typealias s3_2 = MutableIntState
typealias r1_2 = MutableFloatState
typealias r3_2 = MutableFloatState
typealias t3_2 = MutableLongState

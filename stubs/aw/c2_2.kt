// Stand-in for kotlinx.serialization.internal's wrapping descriptor under its shortened name aw.c2_2 (a nullable or
// inline wrapper): a is the wrapped descriptor, which every member hands on to.
package aw

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

@OptIn(ExperimentalSerializationApi::class)
open class c2_2(@JvmField val a: SerialDescriptor) : SerialDescriptor by a

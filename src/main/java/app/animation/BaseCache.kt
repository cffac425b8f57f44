/*
 * Holds an animation duration, 300 ms by default, plus int-keyed entries.
 */
package app.animation

import app.collection.MutableIntObjectMap

abstract class BaseCache<T, E : Slot> {
var durationMillis = 300
val entries = MutableIntObjectMap<E>()
}

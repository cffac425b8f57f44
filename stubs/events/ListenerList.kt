// Stands for androidx.media3.common.util.ListenerSet under the name ListenerList: Event is its listener event,
// handed on to the real type.
package events

class ListenerList private constructor() {
    interface Event<T> : androidx.media3.common.util.ListenerSet.Event<T>
}

// Stands for firebase-sessions' SessionEvent (no registry serves it): a session event and its type.
package sessions

class SessionEvent(@JvmField val eventType: EventType) {
    enum class EventType { EVENT_TYPE_UNKNOWN, SESSION_START }
}

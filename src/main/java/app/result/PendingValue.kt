package app.result

/** A value handed on once it is there; AppState keeps the pending message in one. */
class PendingValue<T>(val value: T)

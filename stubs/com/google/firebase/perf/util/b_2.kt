// Stands for Firebase Performance's Constants.TraceNames (not served by a registry): the app-start trace names.
package com.google.firebase.perf.util

enum class b_2(private val traceName: String) {
    APP_START_TRACE_NAME("_as"),
    ON_CREATE_TRACE_NAME("_astui"),
    ON_START_TRACE_NAME("_astfd"),
    ON_RESUME_TRACE_NAME("_asti");

    override fun toString(): String = traceName
}

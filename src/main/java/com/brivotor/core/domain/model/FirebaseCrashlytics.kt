package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** The error log entry, one per reported error. */
@Serializable
data class FirebaseCrashlytics(
    val errorInfo: ErrorInfo = ErrorInfo()
)

// Stands for firebase-common's FirebaseCommonRegistrar (no registry serves it): a(value) is the value made safe for a
// user-agent entry (spaces and slashes become underscores).
package com.google.firebase

object FirebaseCommonRegistrar {
    @JvmStatic
    fun a(value: String): String = value.replace(' ', '_').replace('/', '_')
}

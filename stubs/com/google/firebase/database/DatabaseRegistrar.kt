// Stands for Firebase Realtime Database's DatabaseRegistrar (no registry serves it): a(container) gives the database
// component, the in-memory database.RemoteDatabase.
package com.google.firebase.database

import database.RemoteDatabase

object DatabaseRegistrar {
    @JvmStatic
    fun a(@Suppress("UNUSED_PARAMETER") container: xh.t_2): RemoteDatabase = RemoteDatabase.getInstance()
}

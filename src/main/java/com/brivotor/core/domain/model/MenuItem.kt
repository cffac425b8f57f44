/*
 * A serializable menu entry with non-null defaults, plus two body fields that no serializer reads
 * or writes.
 */
package com.brivotor.core.domain.model


import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/** A menu entry; visibilityState and openedAtTimeStamp track a popup it opens. */
@Serializable
data class MenuItem(
    val title: String = "",
    val titleType: String = "",
    val type: String = "",
    val external: String = "",
    val image: String = "",
    val singleImageUrl: String = "",
    val isColorFilter: Boolean = false,
    val order: Int = 0,
    val subItems: List<MenuSubItem>? = null
) {
    /**
     * It lives in the class body, so equals, hashCode and copy ignore it, and every instance,
     * copies included, starts with its own false state.
     */
    @Transient @kotlin.jvm.Transient
    val visibilityState: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Stays at zero until the UI sets it.
     */
    @Transient @kotlin.jvm.Transient
    var openedAtTimeStamp: Long = 0
}

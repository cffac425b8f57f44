/*
 * Wraps a composable lambda so that calling the object renders it.
 */
package com.brivotor.core

import androidx.compose.runtime.Composable

class ContentWrapper(private val content: @Composable () -> Unit) {
    @Composable
    operator fun invoke() = content()
}

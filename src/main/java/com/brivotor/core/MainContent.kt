/*
 * Stacks two surfaces in a column: the top one holds the small player bar, and the bottom one is
 * empty.
 */
package com.brivotor.core

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import app.shimmer.Surface as ContentSurface

@Composable
fun MainContent(activity: MainActivity) {
    Column {
        ContentSurface {
            AppPlayerContent(activity)
        }
        ContentSurface { }
    }
}

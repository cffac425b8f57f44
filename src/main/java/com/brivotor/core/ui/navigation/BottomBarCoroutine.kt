package com.brivotor.core.ui.navigation

import page.PageCallbackContainer

class BottomBarCoroutine {
    /**
     * Does nothing if no bottom callback is registered.
     */
    suspend fun run() {
        // Back to the first item of the page's lazy state.
        PageCallbackContainer.bottomCallback?.scrollToItem(0, 0)
    }
}

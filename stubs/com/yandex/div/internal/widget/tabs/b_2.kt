// Stand-in for a DivKit internal (com.yandex.div.internal.widget.tabs, obfuscated): the tabs adapter, whose source
// of tab items (f_2) the app's code implements.
package com.yandex.div.internal.widget.tabs

open class b_2 {
    interface f_2 {
        fun a(): List<*>
    }
}

// Stand-in for a DivKit internal (com.yandex.div.core.dagger, obfuscated): the parsing histogram reporter's holder,
// which hands on the reporter it was built with.
package com.yandex.div.core.dagger

class a_2(@JvmField val a: Any?) {
    fun get(): Any? = a
}

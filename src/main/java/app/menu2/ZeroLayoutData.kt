/*
 * Passes 0 and 0f to m0_2 and always reports a page count of 0.
 */
package app.menu2

import n0.m0_2

class ZeroLayoutData : m0_2(0, 0f) {
    override val pageCount: Int get() = 0
}

/*
 * Wraps the view model so that run() calls checkFromIp(true).
 */
package app.splash

import ui.screen.builder.CheckFromIPViewModel as CheckFromIpViewModel

class StartHomeCoroutine(private val gdprVm: CheckFromIpViewModel) {
    fun run() {
        gdprVm.checkFromIp(true)
    }
}

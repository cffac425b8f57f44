/*
 * Gates a content close behind a confirmation: until a() is called, f() calls the controller with
 * the context instead of passing the close on.
 */
package com.yandex.mobile.ads.impl

import android.content.Context

public class ll1(
    private val context: Context,
    private val closeVerificationDialogController: wz,
    private val contentCloseListener: hp_2
) : hp_2 {

    /**
     * Set once by a() and never reset.
     */
    private var d = false

    /**
     * Marks the close as confirmed and notifies the dialog controller.
     */
    public fun a() {
        d = true
        closeVerificationDialogController.a()
    }

    override fun f() {
        if (d) {
            contentCloseListener.f()
        } else {
            closeVerificationDialogController.a(context)
        }
    }
}

/*
 * Builds the error text for a call required on a background thread, embedding i_2.a_2.b().
 */
package threading

import threading.i_2

class BackgroundThreadGuard : Function0<String> {
    companion object {
        val Instance: BackgroundThreadGuard = BackgroundThreadGuard()
    }

    override fun invoke(): String = "Must be called on a background thread, was called on ${i_2.a_2.b()}."
}

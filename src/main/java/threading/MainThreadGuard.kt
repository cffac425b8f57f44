/*
 * Builds the error text for a call made on the main thread, embedding i_2.a_2.b().
 */
package threading

import threading.i_2

class MainThreadGuard : Function0<String> {
    companion object {
        val Instance: MainThreadGuard = MainThreadGuard()
    }

    override fun invoke(): String = "Must not be called on a main thread, was called on ${i_2.a_2.b()}."
}

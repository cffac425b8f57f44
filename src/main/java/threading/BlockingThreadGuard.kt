/*
 * Builds the error text for a call required on a blocking thread, embedding i_2.a_2.b().
 */
package threading

import threading.i_2

class BlockingThreadGuard : Function0<String> {
    companion object {
        val Instance: BlockingThreadGuard = BlockingThreadGuard()
    }

    override fun invoke(): String = "Must be called on a blocking thread, was called on ${i_2.a_2.b()}."
}

/*
 * Returns true when i_2.a_2.b() starts with the background-thread prefix.
 */
package threading

import threading.i_2

class BackgroundThreadNameCheck : Function0<Boolean> {
    override fun invoke(): Boolean = i_2.a_2.b().startsWith("Firebase Background Thread #")
}

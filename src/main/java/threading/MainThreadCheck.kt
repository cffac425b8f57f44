/*
 * Returns true only when the calling thread is not the main looper's thread.
 */
package threading

import android.os.Looper

class MainThreadCheck : Function0<Boolean> {
    override fun invoke(): Boolean = !Looper.getMainLooper().isCurrentThread
}

/*
 * Binds a controller to PodcastPlayerService: on connect it stores the service from the local
 * binder, sets the controller as its playbackController and acquires the Wi-Fi lock if not held;
 * on disconnect it releases the lock if held.
 */
package app.menu2

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import android.util.Log
import com.brivotor.core.service.PodcastPlayerService

class PlayerServiceBinder(
    val context: Context,
    val listener: PodcastPlayerController,
) {
    var service: PodcastPlayerService? = null

    val connection = object : ServiceConnection {

        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            Log.e("PlayerManagerService", "connected")
            // A binder of another type, or null, throws here before service is set.
            val localBinder = binder as PodcastPlayerService.LocalBinder
            service = localBinder.service
            service?.playbackController = listener
            // A null lock makes the comparison false, so acquire runs only for a present, unheld
            // lock.
            if (service?.wifiLock?.isHeld == false) {
                service?.wifiLock?.acquire()
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            Log.e("PlayerManagerService", "disconnected")
            // Releases only a present lock that is currently held; service itself stays set.
            if (service?.wifiLock?.isHeld == true) {
                service?.wifiLock?.release()
            }
        }
    }
}

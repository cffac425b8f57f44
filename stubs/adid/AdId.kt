// Stand-in: the Daion player SDK's advertising-id lookup (provider query, the id and its
// limit-tracking flag, and the request that resolves them through Google's AdvertisingIdClient).
package adid

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.android.gms.ads.identifier.AdvertisingIdClient

class AdIdInfo(@JvmField val id: String, @JvmField val limitAdTracking: Boolean)

object AdIdProviders {
    /** The services that answer advertising-id requests (Google Play services). */
    @JvmStatic
    fun query(packageManager: PackageManager): List<ResolveInfo> =
        packageManager.queryIntentServices(
            Intent("com.google.android.gms.ads.identifier.service.START").setPackage("com.google.android.gms"), 0
        )
}

/** Resolves the id off the calling thread; a failed lookup gives the all-zero id with tracking limited. */
class AdIdRequest(private val context: Context) : CallbackToFutureAdapter.Resolver<AdIdInfo> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<AdIdInfo>): Any {
        Thread {
            val info = try {
                val client = AdvertisingIdClient.getAdvertisingIdInfo(context)
                AdIdInfo(client.id ?: "00000000-0000-0000-0000-000000000000", client.isLimitAdTrackingEnabled)
            } catch (e: Exception) {
                AdIdInfo("00000000-0000-0000-0000-000000000000", true)
            }
            completer.set(info)
        }.start()
        return "AdIdRequest"
    }
}

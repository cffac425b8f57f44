/*
 * Restarts the app: after a one-second suspend it builds a restart-task intent for the package's
 * launch activity, starts it through startActivityLogged, then ends the process.
 */
package app.settings2

import android.content.Context
import android.content.Intent
import com.safedk.android.utils.Logger
import kotlinx.coroutines.delay

suspend fun RestartAppEffect(context: Context) {
    delay(1000)
    // !! throws a NullPointerException if the package has no launch intent.
    val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!

    val intent = Intent.makeRestartActivityTask(launchIntent.component)
    intent.setPackage(context.packageName)
    startActivityLogged(context, intent)
    // Exits with status 0 right after the start request, so no in-memory state carries into the
    // relaunched task.
    Runtime.getRuntime().exit(0)
}

// Logs the call and starts the activity unless the intent is null
fun startActivityLogged(context: Context, intent: Intent?) {
    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
    if (intent == null) {
        return
    }
    context.startActivity(intent)
}

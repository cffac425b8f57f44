/*
 * Subclasses the video lifecycle callbacks without overriding any of them.
 */
package ads2

import com.google.android.gms.ads.VideoController

class AdVideoCallbacks : VideoController.VideoLifecycleCallbacks()

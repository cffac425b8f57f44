// Stand-in for the Gemius Audience SDK (com.gemius.sdk), which no registry here serves: only what the app calls.
package com.gemius.sdk.audience;

import android.content.Context;

public class AudienceEvent extends BaseEvent {
    public AudienceEvent(Context context) {
    }
}

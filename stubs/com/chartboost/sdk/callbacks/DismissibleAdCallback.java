// Stand-in for the Chartboost SDK (com.chartboost.sdk), which no registry here serves: only what the app calls.
package com.chartboost.sdk.callbacks;

import com.chartboost.sdk.events.ChartboostEvent;

public interface DismissibleAdCallback extends AdCallback {
    void onAdDismiss(ChartboostEvent event);
}

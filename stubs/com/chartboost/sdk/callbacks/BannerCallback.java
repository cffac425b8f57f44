// Stand-in for the Chartboost SDK (com.chartboost.sdk), which no registry here serves: only what the app calls.
package com.chartboost.sdk.callbacks;

public interface BannerCallback extends AdCallback {
}

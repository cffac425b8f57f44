/*
 * Sets up ads and picture-in-picture for a JW Player as soon as it finishes initializing, then may
 * start playback. The listener stores the player in the shared ConfigState. It registers PiP when
 * the holder's state allows it. When an ad unit is present and ads are active, it turns the unit's
 * pre-roll, mid-roll, overlay and post-roll entries into break entries in holder.adBreaks and an
 * ImaAdvertisingConfig. When Dimens.isEnabled is set, it instead builds a VMAP config from the
 * pre-roll tag. In every case the holder's state is then refreshed before playback is considered.
 */
package app.player2

import androidx.appcompat.app.AppCompatActivity
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings
import com.jwplayer.pub.api.JWPlayer
import com.jwplayer.pub.api.configuration.ads.ima.ImaAdvertisingConfig
import com.jwplayer.pub.api.configuration.ads.ima.ImaVmapAdvertisingConfig
import com.jwplayer.pub.api.media.ads.AdBreak
import com.jwplayer.pub.api.media.ads.AdType
import com.brivotor.core.App
import com.brivotor.core.util.isAdsActive
import com.brivotor.core.util.isPipModeActive
import app.menu2.Dimens

class AdSetupListener(private val holder: ConfigState) : JWPlayer.PlayerInitializationListener {
    override fun onPlayerInitialized(player: JWPlayer) {
        // Assigned first, because every later step reads the player back through the holder rather
        // than the parameter.
        holder.player = player
        // PiP is registered only while PiP mode is active, the player is neither playing nor
        // paused, and the holder is not yet loaded; pipEnabled then records that the registration
        // happened.
        if (isPipModeActive() && holder.currentState() != ConfigState.PlayerState2.PLAYING && holder.currentState() != ConfigState.PlayerState2.PAUSED && !holder.isLoaded) {
            holder.player?.let {
                val activity = App.currentActivity() as AppCompatActivity
                val supportActionBar = (App.currentActivity() as AppCompatActivity).supportActionBar
                it.registerActivityForPip(activity, supportActionBar)
                holder.pipEnabled = true
            }
        }
        if (holder.adUnit != null && isAdsActive()) {
            val playerConfigs_Configs = holder.adBreaks
            // The holder's own list is emptied before refilling, so a repeated initialization does
            // not append duplicate breaks to an earlier schedule.
            playerConfigs_Configs.clear()
            // One settings object is shared by the VMAP config and by the schedule config built at
            // the end.
            val adsLoaderProvider: ImaSdkSettings = ImaSdkFactory.getInstance().createImaSdkSettings()
            adsLoaderProvider.setLanguage("tr")
            val player = holder.player
            adsLoaderProvider.setPlayerVersion(player?.versionCode.toString())
            val adUnit = holder.adUnit
            if (adUnit != null) {
                val preRoll = adUnit.preRoll
                if (preRoll != null) {
                    val url = preRoll.url
                    if (url != null) {
                        var valueOf: String? = url.huawei
                        if (valueOf == null) {
                            valueOf = ""
                        }
                        url.android
                        val videoDuration = holder.videoModel?.videoDuration ?: ""
                        // A missing tag becomes an empty string, and the video duration, or an
                        // empty string when there is no model, is always appended as vid_d.
                        val concatStrings = valueOf + "&vid_d=" + videoDuration
                        // With VMAP the pre-roll tag carries the whole schedule; otherwise breaks are listed one by one
                        if (Dimens.isEnabled) {
                            val configImaVmapAdvertisingConfigBuilderImaSdkSettings =
                                ImaVmapAdvertisingConfig.Builder()
                                    .imaSdkSettings(adsLoaderProvider)
                            var tagDataKey2 = preRoll.kvCategory
                            if (tagDataKey2 == null) {
                                tagDataKey2 = ""
                            }
                            // The category is placed first inside cust_params: a tag ending in
                            // cust_params=a%3Db becomes cust_params=kv_category%3Dnews%26a%3Db for
                            // category news, while a tag without cust_params gets
                            // &cust_params=kv_category%3Dnews appended; a missing category leaves
                            // kv_category%3D empty.
                            holder.vmapConfig =
                                configImaVmapAdvertisingConfigBuilderImaSdkSettings.tag(
                                    if (concatStrings.contains("cust_params=")) concatStrings.replace(
                                        "cust_params=",
                                        "cust_params=kv_category%3D" + tagDataKey2 + "%26"
                                    ) else concatStrings + "&cust_params=kv_category%3D" + tagDataKey2
                                ).build()
                        } else {
                            // Without VMAP the pre-roll is a single break at offset pre, with no
                            // category added to its tag.
                            playerConfigs_Configs.add(
                                AdBreak.Builder().tag(concatStrings).offset("pre")
                                    .build()
                            )
                        }
                    }
                }
                val midRoll = adUnit.midRoll
                if (midRoll != null) {
                    val url2 = midRoll.url
                    // Mid-rolls, overlays and post-rolls are scheduled only when VMAP is off,
                    // because with VMAP the pre-roll tag alone drives the ads.
                    if (url2 != null && !Dimens.isEnabled) {
                        val parseInt = holder.videoModel?.videoDuration?.toInt() ?: 0
                        val midRollPeriod = midRoll.periodSec
                        val parseInt2 = if (midRollPeriod != null) {
                            val period = midRollPeriod.huawei ?: 0
                            midRollPeriod.android
                            period
                        } else 0
                        val maxCount = midRoll.maxCount
                        val parseInt3 = maxCount ?: 0
                        // Breaks are built only when the period is positive and strictly shorter
                        // than the parsed duration; a missing period or duration counts as 0 and
                        // skips this step.
                        if (parseInt2 > 0 && parseInt > 0 && parseInt2 < parseInt) {
                            val periodCount = parseInt / parseInt2
                            // A positive maxCount overrides the computed count: with duration 600
                            // and period 120 the count is 5, so offsets 120, 240, 360, 480 and 600
                            // are added.
                            val breakCount = if (parseInt3 > 0) parseInt3 else periodCount
                            var i = 0
                            for (i2 in 0 until breakCount) {
                                i += parseInt2
                                // This caps a large maxCount: with maxCount 10 and the numbers
                                // above, the sixth step reaches 720, which is past 600, so the
                                // loop stops after five breaks.
                                if (i > parseInt) {
                                    break
                                }
                                val configVastAdBreak = AdBreak.Builder()
                                var configAdBreakBuilderTag = url2.huawei
                                if (configAdBreakBuilderTag == null) {
                                    configAdBreakBuilderTag = ""
                                }
                                url2.android
                                val videoDuration = holder.videoModel?.videoDuration ?: ""
                                playerConfigs_Configs.add(
                                    configVastAdBreak
                                        .tag(configAdBreakBuilderTag + "&vid_d=" + videoDuration)
                                        .offset(i.toString()).build()
                                )
                            }
                        }
                    }
                }
                val overlay = adUnit.overlay
                if (overlay != null) {
                    val url3 = overlay.url
                    // Overlays follow the same period, count and cap rules as mid-rolls, but each
                    // break is marked NONLINEAR.
                    if (url3 != null && !Dimens.isEnabled) {
                        val parseInt4 = holder.videoModel?.videoDuration?.toInt() ?: 0
                        val overlayPeriod = overlay.periodSec
                        val value2 = if (overlayPeriod != null) {
                            val period = overlayPeriod.huawei ?: 0
                            overlayPeriod.android
                            period
                        } else 0
                        val overlayMaxCount = overlay.maxCount
                        val value3 = overlayMaxCount ?: 0
                        if (value2 > 0 && parseInt4 > 0 && value2 < parseInt4) {
                            val periodCount2 = parseInt4 / value2
                            val iQuantity = if (value3 > 0) value3 else periodCount2
                            var fValue = 0

                            for (fValue2 in 0 until iQuantity) {
                                fValue += value2
                                if (fValue > parseInt4) {
                                    break
                                }
                                val disEnabled = AdBreak.Builder()
                                var huawei3 = url3.huawei
                                if (huawei3 == null) {
                                    huawei3 = ""
                                }
                                url3.android
                                val overlayDuration = holder.videoModel?.videoDuration ?: ""
                                playerConfigs_Configs.add(
                                    disEnabled
                                        .tag(huawei3 + "&vid_d=" + overlayDuration)
                                        .adType(AdType.NONLINEAR).offset(fValue.toString()).build()
                                )
                            }
                        }
                    }
                }
                val postRoll = adUnit.postRoll
                if (postRoll != null) {
                    val url4 = postRoll.url
                    // The post-roll adds at most one break, at offset post, tagged the same way as
                    // the other breaks.
                    if (url4 != null && !Dimens.isEnabled) {
                        val postRollBuilder = AdBreak.Builder()
                        val postRollTag = url4.huawei ?: ""
                        url4.android
                        val videoDuration2 = holder.videoModel?.videoDuration ?: ""
                        playerConfigs_Configs.add(
                            postRollBuilder.tag(postRollTag + "&vid_d=" + videoDuration2)
                                .offset("post").build()
                        )
                    }
                }
            }
            // With VMAP on, nothing is added to the list, so this schedule is built empty next to
            // holder.vmapConfig.
            holder.imaConfig =
                ImaAdvertisingConfig.Builder().schedule(playerConfigs_Configs)
                    .imaSdkSettings(adsLoaderProvider).build()
        }
        // This runs whether or not ads were configured; playback then starts only if a video model
        // is set or the holder is already loaded.
        holder.updateState()
        if (holder.videoModel != null || holder.isLoaded) {
            holder.startPlayback(null)
        }
    }
}

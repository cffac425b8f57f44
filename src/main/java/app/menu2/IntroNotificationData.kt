/*
 * Pairs an intro notification model with a Boolean state object for its switch.
 */
package app.menu2

import com.brivotor.core.domain.model.IntroNotificationModel

data class IntroNotificationData(
    val switchOnState: androidx.compose.runtime.u1_2<Boolean>,
    val notification: IntroNotificationModel
)

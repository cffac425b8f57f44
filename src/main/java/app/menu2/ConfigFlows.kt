/*
 * Casts the values of PushFlows' token and payload holders to typed ov.l0_2 references, once.
 */
package app.menu2

import push.PushFlows
import push.PushPayload

object ConfigFlows {

    val titleFlow: ov.l0_2<String> = PushFlows.onTokenArrived.value as ov.l0_2<String>

    val payloadFlow: ov.l0_2<PushPayload> = PushFlows.onPayloadArrived.value as ov.l0_2<PushPayload>
}

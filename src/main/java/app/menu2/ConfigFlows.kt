package app.menu2

import app.push.PushFlows
import app.push.PushPayload

object ConfigFlows {

    /**
     * Both flows are read once, when ConfigFlows is first used, and the casts assume the element
     * types shown.
     */
    val titleFlow: ov.l0_2<String> = PushFlows.titleFlowLazy.value as ov.l0_2<String>

    val payloadFlow: ov.l0_2<PushPayload> = PushFlows.payloadFlowLazy.value as ov.l0_2<PushPayload>
}

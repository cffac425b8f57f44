// Stand-in for Unity Ads internals (com.unity3d.services.ads.operation.load): a load operation's state and its
// time-out step. The stand-in's loads answer at once, so a time-out finds nothing pending.
package com.unity3d.services.ads.operation.load

open class LoadOperationState {
    companion object {
        /** A step the SDK posts for a load; the stand-in's loads answer at once. */
        @JvmStatic
        fun a(state: LoadOperationState) {}
    }
}

class LoadModuleDecoratorTimeout {
    companion object {
        @JvmStatic
        fun a(state: LoadOperationState) {}
    }
}

// Stands for Firebase Remote Config's ConfigFetchHandler (no registry serves it): a_2 stands for its FetchResponse,
// the configs a fetch brought (none when nothing new was fetched).
package com.google.firebase.remoteconfig.internal

class c_2 private constructor() {
    class a_2(@JvmField val fetchedConfigs: b_2?)
}

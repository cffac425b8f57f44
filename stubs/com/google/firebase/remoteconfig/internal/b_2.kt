// Stands for Firebase Remote Config's ConfigContainer (no registry serves it): d holds the A/B testing experiments that
// came with the configs.
package com.google.firebase.remoteconfig.internal

import org.json.JSONArray

class b_2(@JvmField val d: JSONArray)

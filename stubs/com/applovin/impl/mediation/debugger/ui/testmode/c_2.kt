// Stand-in for an AppLovin SDK internal (com.applovin.impl.mediation.debugger.ui.testmode, obfuscated): a click
// listener that hands the click to a target by kind. The stand-in calls View.performClick-free targets only:
// a target that is itself a View.OnClickListener gets the click.
package com.applovin.impl.mediation.debugger.ui.testmode

import android.view.View

class c_2(private val target: Any?, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        (target as? View.OnClickListener)?.onClick(v)
    }
}

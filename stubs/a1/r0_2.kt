// Stand-in: a1.r0_2 stands for the internal InputMethodManagerImpl of Compose foundation 1.9.4 (text.input.internal);
// a is the view it serves. Nothing builds one.
package a1

import android.view.View

abstract class r0_2(@JvmField val a: View)

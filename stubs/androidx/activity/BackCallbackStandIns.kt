// Stand-ins for androidx.activity (activity 1.9) under shortened names: y_2 is OnBackPressedDispatcher, m_2 the
// LifecycleOwner a callback is added for, a0_2 the callback addCallback(owner) { ... } makes from a lambda.
package androidx.activity

typealias y_2 = OnBackPressedDispatcher
typealias m_2 = androidx.lifecycle.LifecycleOwner

class a0_2(private val onBackPressed: (Any?) -> Unit) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() = onBackPressed(this)
}

// Stands for com.google.android.datatransport.Event: a payload with its priority.
package ce

data class a_2(@JvmField val payload: Any?, @JvmField val priority: d_2)

// Stands for com.google.android.datatransport.Encoding (no registry serves it): the name of an event encoding.
package ce

data class b_2(@JvmField val name: String)

// Stand-in: q4.a_2 is androidx.core.content.ContextCompat (androidx core 1.15.0).
package q4

typealias a_2 = androidx.core.content.ContextCompat

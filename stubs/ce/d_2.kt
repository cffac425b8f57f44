// Stands for com.google.android.datatransport.Priority.
package ce

enum class d_2 { DEFAULT, VERY_LOW, HIGHEST }

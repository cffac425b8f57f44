// Stand-in: androidx.lifecycle.z is the shortened name of a click without indication (Compose foundation 1.9.4's
// Modifier.clickable with no indication and no interaction source), imported as an extension; v0_2.z is its static form.
package androidx.lifecycle

import androidx.compose.ui.Modifier

fun Modifier.z(onClick: () -> Unit): Modifier = v0_2.z(this, onClick)

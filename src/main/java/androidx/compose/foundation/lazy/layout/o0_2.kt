/*
 * Marker interface adding no members beyond those inherited from t_2.
 */
package androidx.compose.foundation.lazy.layout

import androidx.compose.ui.layout.t_2

interface o0_2 : t_2

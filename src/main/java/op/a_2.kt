package op

import app.ui.typography.LocalAppColors

/** The app colours' composition local under the short name the compiled push-dialog buttons read it by. */
object a_2 {
    @JvmField val a = LocalAppColors.local
}

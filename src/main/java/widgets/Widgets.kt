package widgets

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/** A widget view that holds child views; a view walk visits it, then each child. */
open class ContainerWidget(context: Context) : FrameLayout(context)

/** A widget view without children; a view walk visits only the view itself. */
open class SimpleWidget(context: Context) : View(context)

// Stand-in: DivKit's typeface provider of one font family (DivTypefaceProvider): the typeface for a
// numeric weight, or null when the family has none (the default adapter answers Typeface.DEFAULT).
package app.typeface

import android.graphics.Typeface

open class FontFamilyTypefaceAdapter {
    open fun getTypefaceFor(weight: Int): Typeface? = Typeface.create(Typeface.DEFAULT, weight, false)
}

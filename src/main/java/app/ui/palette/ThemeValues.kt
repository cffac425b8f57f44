/*
 * Holds 104 numbered colour slots, palette0 through palette103, as plain vals of one object that
 * callers read by name. Every slot holds the same Color.Unspecified, so no slot differs from
 * another in value and only the number tells them apart.
 */
package app.ui.palette

import androidx.compose.ui.graphics.Color

/**
 * The palette slots ProvideAppTheme reads into the two AppColors palettes. Their colour values
 * were not recovered with the rest of the app, so each slot is Color.Unspecified: a slot that
 * reaches the screen falls back to the content colour, as Compose does for an unspecified colour.
 */
object ThemeValues {
    /**
     * palette0 starts the run. Its isSpecified is false, so a reader that applies takeOrElse gets
     * its fallback colour rather than this value.
     */
    val palette0: Color = Color.Unspecified
    val palette1: Color = Color.Unspecified
    val palette2: Color = Color.Unspecified
    val palette3: Color = Color.Unspecified
    val palette4: Color = Color.Unspecified
    val palette5: Color = Color.Unspecified
    val palette6: Color = Color.Unspecified
    val palette7: Color = Color.Unspecified
    val palette8: Color = Color.Unspecified
    val palette9: Color = Color.Unspecified
    /**
     * Any two slots compare equal with == because both hold the one Color.Unspecified value. Code
     * that picks a case by comparing slots, such as palette10 against palette0, always finds them
     * the same.
     */
    val palette10: Color = Color.Unspecified
    val palette11: Color = Color.Unspecified
    val palette12: Color = Color.Unspecified
    val palette13: Color = Color.Unspecified
    val palette14: Color = Color.Unspecified
    val palette15: Color = Color.Unspecified
    val palette16: Color = Color.Unspecified
    val palette17: Color = Color.Unspecified
    val palette18: Color = Color.Unspecified
    val palette19: Color = Color.Unspecified
    val palette20: Color = Color.Unspecified
    val palette21: Color = Color.Unspecified
    val palette22: Color = Color.Unspecified
    /**
     * Each slot is a val set once when the object is first touched. Giving a slot another colour
     * means changing its line here, since nothing at run time can reassign it.
     */
    val palette23: Color = Color.Unspecified
    val palette24: Color = Color.Unspecified
    val palette25: Color = Color.Unspecified
    val palette26: Color = Color.Unspecified
    val palette27: Color = Color.Unspecified
    val palette28: Color = Color.Unspecified
    val palette29: Color = Color.Unspecified
    val palette30: Color = Color.Unspecified
    val palette31: Color = Color.Unspecified
    val palette32: Color = Color.Unspecified
    val palette33: Color = Color.Unspecified
    val palette34: Color = Color.Unspecified
    val palette35: Color = Color.Unspecified
    /**
     * Color is an inline value class over a packed Long, so every slot holds the same packed value
     * and reading one allocates nothing.
     */
    val palette36: Color = Color.Unspecified
    val palette37: Color = Color.Unspecified
    val palette38: Color = Color.Unspecified
    val palette39: Color = Color.Unspecified
    val palette40: Color = Color.Unspecified
    val palette41: Color = Color.Unspecified
    val palette42: Color = Color.Unspecified
    val palette43: Color = Color.Unspecified
    val palette44: Color = Color.Unspecified
    val palette45: Color = Color.Unspecified
    val palette46: Color = Color.Unspecified
    val palette47: Color = Color.Unspecified
    val palette48: Color = Color.Unspecified
    val palette49: Color = Color.Unspecified
    val palette50: Color = Color.Unspecified
    /**
     * A slot's number is its only identity. Giving palette51 a colour changes only the places that
     * read palette51 by name and leaves its neighbours as they are.
     */
    val palette51: Color = Color.Unspecified
    val palette52: Color = Color.Unspecified
    val palette53: Color = Color.Unspecified
    val palette54: Color = Color.Unspecified
    val palette55: Color = Color.Unspecified
    val palette56: Color = Color.Unspecified
    val palette57: Color = Color.Unspecified
    val palette58: Color = Color.Unspecified
    val palette59: Color = Color.Unspecified
    val palette60: Color = Color.Unspecified
    val palette61: Color = Color.Unspecified
    val palette62: Color = Color.Unspecified
    val palette63: Color = Color.Unspecified
    val palette64: Color = Color.Unspecified
    val palette65: Color = Color.Unspecified
    val palette66: Color = Color.Unspecified
    val palette67: Color = Color.Unspecified
    val palette68: Color = Color.Unspecified
    val palette69: Color = Color.Unspecified
    val palette70: Color = Color.Unspecified
    val palette71: Color = Color.Unspecified
    val palette72: Color = Color.Unspecified
    val palette73: Color = Color.Unspecified
    val palette74: Color = Color.Unspecified
    val palette75: Color = Color.Unspecified
    val palette76: Color = Color.Unspecified
    val palette77: Color = Color.Unspecified
    /**
     * The object has no other state and no methods, so a read of a slot returns this same constant
     * whether the theme is light or dark.
     */
    val palette78: Color = Color.Unspecified
    val palette79: Color = Color.Unspecified
    val palette80: Color = Color.Unspecified
    val palette81: Color = Color.Unspecified
    val palette82: Color = Color.Unspecified
    val palette83: Color = Color.Unspecified
    val palette84: Color = Color.Unspecified
    val palette85: Color = Color.Unspecified
    val palette86: Color = Color.Unspecified
    val palette87: Color = Color.Unspecified
    val palette88: Color = Color.Unspecified
    val palette89: Color = Color.Unspecified
    val palette90: Color = Color.Unspecified
    val palette91: Color = Color.Unspecified
    val palette92: Color = Color.Unspecified
    val palette93: Color = Color.Unspecified
    val palette94: Color = Color.Unspecified
    val palette95: Color = Color.Unspecified
    val palette96: Color = Color.Unspecified
    val palette97: Color = Color.Unspecified
    val palette98: Color = Color.Unspecified
    val palette99: Color = Color.Unspecified
    val palette100: Color = Color.Unspecified
    val palette101: Color = Color.Unspecified
    val palette102: Color = Color.Unspecified
    /**
     * The numbers run without gaps from 0 to 103, which makes 104 slots. A slot added after this
     * one would be palette104, bringing the count to 105.
     */
    val palette103: Color = Color.Unspecified
}

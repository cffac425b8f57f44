/*
 * Holds two public static int identifier constants; they are not final, so any code can reassign
 * them.
 */
package androidx.activity;

public final class c0_2 {

    public static int view_tree_on_back_pressed_dispatcher_owner = 0x7f0b04e7;
    public static int report_drawn = 0x7f0b0408;
}

/*
 * Holds integer identifiers for drawables, one public static int field per name, with no methods
 * and no instance state. Callers read a field such as DrawableIds.abc_btn_check_material to get
 * 2131230741. Values are distinct and rise in field order, mostly in steps of one, so each name
 * matches exactly one number. The fields are not final, so they are not compile-time constants:
 * readers fetch the current value from this class at run time, and any code may assign a new one.
 */
package app.resources;

/**
 * The class is final, so no subclass can add to or shadow these identifiers, and every member is
 * static.
 */
public final class DrawableIds {

	/**
	 * From here to abc_textfield_search_material the values form one unbroken run: 78 fields take
	 * 2131230738 through 2131230815, each one more than the field above it. A new field given the
	 * next number in the middle of this run would repeat the value of the field that follows it.
	 */
	public static int abc_ab_share_pack_mtrl_alpha = 2131230738;

	public static int abc_action_bar_item_background_material = 2131230739;

	public static int abc_btn_borderless_material = 2131230740;

	public static int abc_btn_check_material = 2131230741;

	public static int abc_btn_check_material_anim = 2131230742;

	/**
	 * The _000 and _015 names are separate fields with adjacent values 2131230743 and 2131230744,
	 * and nothing here links them except their names and order.
	 */
	public static int abc_btn_check_to_on_mtrl_000 = 2131230743;

	public static int abc_btn_check_to_on_mtrl_015 = 2131230744;

	public static int abc_btn_colored_material = 2131230745;

	public static int abc_btn_default_mtrl_shape = 2131230746;

	public static int abc_btn_radio_material = 2131230747;

	public static int abc_btn_radio_material_anim = 2131230748;

	public static int abc_btn_radio_to_on_mtrl_000 = 2131230749;

	public static int abc_btn_radio_to_on_mtrl_015 = 2131230750;

	public static int abc_btn_switch_to_on_mtrl_00001 = 2131230751;

	public static int abc_btn_switch_to_on_mtrl_00012 = 2131230752;

	public static int abc_cab_background_internal_bg = 2131230753;

	public static int abc_cab_background_top_material = 2131230754;

	public static int abc_cab_background_top_mtrl_alpha = 2131230755;

	public static int abc_control_background_material = 2131230756;

	public static int abc_dialog_material_background = 2131230757;

	public static int abc_edit_text_material = 2131230758;

	public static int abc_ic_ab_back_material = 2131230759;

	public static int abc_ic_arrow_drop_right_black_24dp = 2131230760;

	public static int abc_ic_clear_material = 2131230761;

	public static int abc_ic_commit_search_api_mtrl_alpha = 2131230762;

	public static int abc_ic_go_search_api_material = 2131230763;

	public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230764;

	public static int abc_ic_menu_cut_mtrl_alpha = 2131230765;

	public static int abc_ic_menu_overflow_material = 2131230766;

	public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230767;

	public static int abc_ic_menu_selectall_mtrl_alpha = 2131230768;

	public static int abc_ic_menu_share_mtrl_alpha = 2131230769;

	public static int abc_ic_search_api_material = 2131230770;

	public static int abc_ic_voice_search_api_material = 2131230771;

	public static int abc_item_background_holo_dark = 2131230772;

	public static int abc_item_background_holo_light = 2131230773;

	public static int abc_list_divider_material = 2131230774;

	public static int abc_list_divider_mtrl_alpha = 2131230775;

	public static int abc_list_focused_holo = 2131230776;

	public static int abc_list_longpressed_holo = 2131230777;

	public static int abc_list_pressed_holo_dark = 2131230778;

	public static int abc_list_pressed_holo_light = 2131230779;

	public static int abc_list_selector_background_transition_holo_dark = 2131230780;

	public static int abc_list_selector_background_transition_holo_light = 2131230781;

	public static int abc_list_selector_disabled_holo_dark = 2131230782;

	public static int abc_list_selector_disabled_holo_light = 2131230783;

	public static int abc_list_selector_holo_dark = 2131230784;

	public static int abc_list_selector_holo_light = 2131230785;

	public static int abc_menu_hardkey_panel_mtrl_mult = 2131230786;

	public static int abc_popup_background_mtrl_mult = 2131230787;

	public static int abc_ratingbar_indicator_material = 2131230788;

	public static int abc_ratingbar_material = 2131230789;

	public static int abc_ratingbar_small_material = 2131230790;

	public static int abc_scrubber_control_off_mtrl_alpha = 2131230791;

	public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230792;

	public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230793;

	public static int abc_scrubber_primary_mtrl_alpha = 2131230794;

	public static int abc_scrubber_track_mtrl_alpha = 2131230795;

	public static int abc_seekbar_thumb_material = 2131230796;

	public static int abc_seekbar_tick_mark_material = 2131230797;

	public static int abc_seekbar_track_material = 2131230798;

	public static int abc_spinner_mtrl_am_alpha = 2131230799;

	public static int abc_spinner_textfield_background_material = 2131230800;

	public static int abc_star_black_48dp = 2131230801;

	public static int abc_star_half_black_48dp = 2131230802;

	public static int abc_switch_thumb_material = 2131230803;

	public static int abc_switch_track_mtrl_alpha = 2131230804;

	public static int abc_tab_indicator_material = 2131230805;

	public static int abc_tab_indicator_mtrl_alpha = 2131230806;

	public static int abc_text_cursor_material = 2131230807;

	public static int abc_text_select_handle_left_mtrl = 2131230808;

	public static int abc_text_select_handle_middle_mtrl = 2131230809;

	public static int abc_text_select_handle_right_mtrl = 2131230810;

	public static int abc_textfield_activated_mtrl_alpha = 2131230811;

	public static int abc_textfield_default_mtrl_alpha = 2131230812;

	public static int abc_textfield_search_activated_mtrl_alpha = 2131230813;

	public static int abc_textfield_search_default_mtrl_alpha = 2131230814;

	public static int abc_textfield_search_material = 2131230815;

	/**
	 * A second run starts here after a gap. The previous field holds 2131230815 and this one holds
	 * 2131230897, a jump of 82. The eight btn_ fields then fill 2131230897 through 2131230904 with
	 * no gaps.
	 */
	public static int btn_checkbox_checked_mtrl = 2131230897;

	public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230898;

	public static int btn_checkbox_unchecked_mtrl = 2131230899;

	public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230900;

	public static int btn_radio_off_mtrl = 2131230901;

	public static int btn_radio_off_to_on_mtrl_animation = 2131230902;

	public static int btn_radio_on_mtrl = 2131230903;

	public static int btn_radio_on_to_off_mtrl_animation = 2131230904;

	/**
	 * Another gap separates this field from the btn_ run: 2131231519 against 2131230904 is a
	 * difference of 615.
	 */
	public static int test_level_drawable = 2131231519;

	/**
	 * One value is skipped here. test_level_drawable holds 2131231519 and tooltip_frame_dark holds
	 * 2131231521, so no field in this class uses 2131231520. tooltip_frame_light then follows at
	 * 2131231522.
	 */
	public static int tooltip_frame_dark = 2131231521;

	public static int tooltip_frame_light = 2131231522;

}

/*
 * Holds the integer identifiers of the app's animation resources. There is one public static final
 * int per resource, named after the resource, and each is meant to be passed to Android
 * resource-loading calls rather than used as a number. Each value follows the Android resource ID
 * layout: the top byte 0x7f is the application package, the next byte 0x01 is this resource type,
 * and the low 16 bits are the entry index. Entries run from 0x0000 to 0x0029 in ascending name
 * order, so the 42 constants are all distinct.
 */
package me.majiajie.mygithub;

public final class R$anim {
	/**
	 * Each constant is a compile-time constant, so Java copies its value into every class that
	 * reads it. A renumbered ID reaches a caller only once that caller is recompiled against this
	 * class.
	 */
	public static final int abc_fade_in=0x7f010000;
	public static final int abc_fade_out=0x7f010001;
	public static final int abc_grow_fade_in_from_bottom=0x7f010002;
	public static final int abc_popup_enter=0x7f010003;
	public static final int abc_popup_exit=0x7f010004;
	public static final int abc_shrink_fade_out_from_bottom=0x7f010005;
	public static final int abc_slide_in_bottom=0x7f010006;
	public static final int abc_slide_in_top=0x7f010007;
	public static final int abc_slide_out_bottom=0x7f010008;
	public static final int abc_slide_out_top=0x7f010009;
	public static final int abc_tooltip_enter=0x7f01000a;
	public static final int abc_tooltip_exit=0x7f01000b;
	/**
	 * Worked example: 0x7f01000c splits into package 0x7f, type 0x01 and entry 0x000c. That makes
	 * it the thirteenth name in sorted order, coming right after the twelve abc_ entries at 0x0000
	 * to 0x000b.
	 */
	public static final int anim_flash=0x7f01000c;
	public static final int btn_checkbox_to_checked_box_inner_merged_animation=0x7f01000d;
	public static final int btn_checkbox_to_checked_box_outer_merged_animation=0x7f01000e;
	public static final int btn_checkbox_to_checked_icon_null_animation=0x7f01000f;
	public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=0x7f010010;
	public static final int btn_checkbox_to_unchecked_check_path_merged_animation=0x7f010011;
	public static final int btn_checkbox_to_unchecked_icon_null_animation=0x7f010012;
	public static final int btn_radio_to_off_mtrl_dot_group_animation=0x7f010013;
	public static final int btn_radio_to_off_mtrl_ring_outer_animation=0x7f010014;
	public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=0x7f010015;
	public static final int btn_radio_to_on_mtrl_dot_group_animation=0x7f010016;
	public static final int btn_radio_to_on_mtrl_ring_outer_animation=0x7f010017;
	public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=0x7f010018;
	public static final int design_bottom_sheet_slide_in=0x7f010019;
	public static final int design_bottom_sheet_slide_out=0x7f01001a;
	public static final int design_snackbar_in=0x7f01001b;
	public static final int design_snackbar_out=0x7f01001c;
	public static final int fragment_fast_out_extra_slow_in=0x7f01001d;
	public static final int login_activity_start_anim=0x7f01001e;
	public static final int mtrl_bottom_sheet_slide_in=0x7f01001f;
	public static final int mtrl_bottom_sheet_slide_out=0x7f010020;
	public static final int mtrl_card_lowers_interpolator=0x7f010021;
	public static final int nav_default_enter_anim=0x7f010022;
	public static final int nav_default_exit_anim=0x7f010023;
	public static final int nav_default_pop_enter_anim=0x7f010024;
	public static final int nav_default_pop_exit_anim=0x7f010025;
	public static final int text_translate_in_left=0x7f010026;
	public static final int text_translate_in_right=0x7f010027;
	public static final int text_translate_out_left=0x7f010028;
	public static final int text_translate_out_right=0x7f010029;
}

/*
 * ARGB color constants. Interface fields are implicitly public static final, so every reader
 * inlines them as compile-time constants.
 */
package cn.mibetia.supersdk.util;

/**
 * Color palette of Super SDK.
 */
public interface ThemeColors {

	int COLOR_SLATE = 0xFF33FF33;
	/**
	 * COLOR_GRAY_DARK and COLOR_GRAY hold the same value.
	 */
	int COLOR_GRAY_DARK = 0xFF959395;
	int COLOR_GRAY = 0xFF959395;
	int COLOR_BROWN = 0xFF6B1900;
	int COLOR_TEAL_DARK = 0xFF891F02;
	int COLOR_BLUE_GRAY = 0xFF525252;
	int COLOR_LIGHT_GRAY = 0xFFD6D1A7;
	int COLOR_CREAM = 0xFFFDAE13;
	int COLOR_AMBER = 0xFFA0D7FF;
	int COLOR_WHITE = 0xFFFFFFFF;
	int COLOR_BLACK = 0xFF000000;
	int COLOR_GREEN = 0xFF00FF00;
	int COLOR_NAVY = 0xFF415F91;
	int COLOR_RED = 0xFFFF0000;
	int COLOR_STEEL = 0xFF898989;
	int COLOR_SILVER = 0xFFDFDFDF;
	/**
	 * COLOR_SHADOW alone has partial alpha, 0xBC (188 of 255, about 74% opaque), and
	 * COLOR_TRANSPARENT has alpha 0. All the others are opaque.
	 */
	int COLOR_SHADOW = 0xBCDFDFDF;
	int COLOR_PEACH = 0xFFCECECE;
	int COLOR_INDIGO = 0xFF676767;
	int COLOR_TRANSPARENT = 0x00000000;
	int COLOR_PURPLE = 0xFF2364A5;
	int COLOR_TEAL = 0xFF013C6B;
	int COLOR_MAROON = 0xFF76E2F6;

}

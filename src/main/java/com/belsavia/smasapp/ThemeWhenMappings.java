/*
 * Maps only ThemePreset.Sunrise to 1 and FocusBlue to 2; other preset ordinals, such as Neo and
 * DarkGold, stay 0.
 */
package com.belsavia.smasapp;

public abstract class ThemeWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[ThemePreset.values().length];
        try {
            is[ThemePreset.Sunrise.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ThemePreset.FocusBlue.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}

/*
 * Builds a one-time table from AppTheme ordinals to case numbers, Sunrise 1, FocusBlue 2, Neo 3,
 * DarkGold 4, the same values as LiveEnumMappings.$EnumSwitchMapping$0; an unresolvable constant
 * leaves its slot 0.
 */
package com.belsavia.smasapp.ui.quiz;

import com.belsavia.smasapp.AppTheme;

public abstract class ThemeMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[AppTheme.values().length];
        try {
            mapping[AppTheme.Sunrise.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AppTheme.FocusBlue.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AppTheme.Neo.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AppTheme.DarkGold.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}

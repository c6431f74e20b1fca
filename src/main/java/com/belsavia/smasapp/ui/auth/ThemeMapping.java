package com.belsavia.smasapp.ui.auth;

import com.belsavia.smasapp.AppTheme;

/**
 * Maps AppTheme ordinals to switch cases 1 to 4; themes not listed stay 0 and fall to the default
 * branch.
 */
public abstract class ThemeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[AppTheme.values().length];
        try {
            mapping[AppTheme.DarkGold.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AppTheme.FocusBlue.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AppTheme.Sunrise.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AppTheme.Neo.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}

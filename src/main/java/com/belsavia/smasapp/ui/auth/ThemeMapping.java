package com.belsavia.smasapp.ui.auth;

import com.belsavia.smasapp.QmsTheme;

/**
 * Maps QmsTheme (AppTheme) ordinals to switch cases 1 to 4; themes not listed stay 0 and fall to the default
 * branch.
 */
public abstract class ThemeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[QmsTheme.values().length];
        try {
            mapping[QmsTheme.DarkGold.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[QmsTheme.FocusBlue.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[QmsTheme.Sunrise.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[QmsTheme.Neo.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}

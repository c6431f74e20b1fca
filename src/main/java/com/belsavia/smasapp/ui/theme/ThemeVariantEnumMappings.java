/*
 * Maps each AppThemeVariant ordinal to a case number (Neo 1, Sunrise 2, FocusBlue 3, DarkGold 4),
 * built once at class load; a constant missing at run time leaves its slot 0 through the caught
 * NoSuchFieldError.
 */
package com.belsavia.smasapp.ui.theme;

import com.belsavia.smasapp.AppThemeVariant;

public abstract class ThemeVariantEnumMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[AppThemeVariant.values().length];
        try {
            iArr[AppThemeVariant.Neo.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AppThemeVariant.Sunrise.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[AppThemeVariant.FocusBlue.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[AppThemeVariant.DarkGold.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}

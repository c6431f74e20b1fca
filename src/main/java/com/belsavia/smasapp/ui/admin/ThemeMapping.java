/*
 * Maps each AppTheme ordinal to a switch case number: Sunrise to 1, DarkGold to 2, FocusBlue to 3
 * and Neo to 4.
 */
package com.belsavia.smasapp.ui.admin;

import com.belsavia.smasapp.AppTheme;

// Switch table for AppTheme constants.
public abstract class ThemeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized from values(), so any theme not listed keeps 0. Each catch skips a
        // constant that is absent at run time, so class loading still completes.
        int[] is = new int[AppTheme.values().length];
        try {
            is[AppTheme.Sunrise.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AppTheme.DarkGold.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AppTheme.FocusBlue.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[AppTheme.Neo.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}

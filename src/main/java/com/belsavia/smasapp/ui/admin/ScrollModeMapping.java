/*
 * Maps each ScrollMode ordinal to a switch case number: SCROLL_TO_TOP to 1, RESTORE_LIST to 2 and
 * NONE to 3.
 */
package com.belsavia.smasapp.ui.admin;

import com.belsavia.smasapp.ui.admin.tos.ScrollMode;

// Switch table for ScrollMode constants.
public abstract class ScrollModeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized from values(), so any constant not listed keeps 0. Each catch skips a
        // constant that is absent at run time instead of failing class loading.
        int[] is = new int[ScrollMode.values().length];
        try {
            is[ScrollMode.SCROLL_TO_TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ScrollMode.RESTORE_LIST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ScrollMode.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}

/*
 * Fills the table once, when the class loads, and publishes it only after every entry is set.
 */
package com.belsavia.smasapp.ui.student.home;

// Maps each style's ordinal to the branch number used by switch statements
public abstract class BackgroundStyleWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[BackgroundStyle.values().length];
        try {
            // Ordinal order is AUTO, SMAS_THEME, CUSTOM_PHOTO, COLOR, RANDOM_PHOTO, so the
            // finished table is [3, 1, 2, 4, 5]. A constant missing at run time throws
            // NoSuchFieldError, which is caught, so its slot stays 0 while the others still fill.
            mapping[BackgroundStyle.SMAS_THEME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BackgroundStyle.CUSTOM_PHOTO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BackgroundStyle.AUTO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BackgroundStyle.COLOR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BackgroundStyle.RANDOM_PHOTO.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}

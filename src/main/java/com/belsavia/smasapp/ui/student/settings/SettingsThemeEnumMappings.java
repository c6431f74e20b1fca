/*
 * Maps each HomeBannerStyle ordinal to a case number, AUTO 1 through RANDOM_PHOTO 5, built once at
 * class load for switches over the banner style.
 */
package com.belsavia.smasapp.ui.student.settings;

import com.belsavia.smasapp.ui.student.home.HomeBannerStyle;

public abstract class SettingsThemeEnumMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[HomeBannerStyle.values().length];
        // A constant missing at run time is skipped through the caught NoSuchFieldError, which
        // leaves its slot 0 and matches no case.
        try {
            iArr[HomeBannerStyle.AUTO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[HomeBannerStyle.SMAS_THEME.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[HomeBannerStyle.CUSTOM_PHOTO.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[HomeBannerStyle.COLOR.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr[HomeBannerStyle.RANDOM_PHOTO.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}

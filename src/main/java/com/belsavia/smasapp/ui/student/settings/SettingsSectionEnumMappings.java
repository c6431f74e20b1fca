/*
 * Maps each SettingsSection ordinal to a case number, HUB 1 through APP_UPDATES 6, once at class
 * load, so switches over a section index this array rather than the ordinals themselves.
 */
package com.belsavia.smasapp.ui.student.settings;

public abstract class SettingsSectionEnumMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[SettingsSection.values().length];
        // A constant missing at run time throws NoSuchFieldError here; it is ignored and that slot
        // stays 0, which matches no case.
        try {
            iArr[SettingsSection.HUB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SettingsSection.PERSONAL_INFO.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[SettingsSection.PROFILE_PHOTO.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[SettingsSection.SECURITY.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr[SettingsSection.HOME_BANNER.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            iArr[SettingsSection.APP_UPDATES.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}

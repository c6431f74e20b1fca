/*
 * Six settings screens, HUB first; SettingsSectionEnumMappings numbers them 1 to 6 in this same
 * order.
 */
package com.belsavia.smasapp.ui.student.settings;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SettingsSection {
    HUB,
    PERSONAL_INFO,
    PROFILE_PHOTO,
    SECURITY,
    HOME_BANNER,
    APP_UPDATES;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}

/*
 * Lists five background styles, with a companion HomeUtils object and a read-only entry list built
 * once from values() that getEntries returns.
 */
package com.belsavia.smasapp.ui.student.home;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BackgroundStyle {
    AUTO,
    SMAS_THEME,
    CUSTOM_PHOTO,
    COLOR,
    RANDOM_PHOTO;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final HomeUtils Companion = new HomeUtils(null);
    
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

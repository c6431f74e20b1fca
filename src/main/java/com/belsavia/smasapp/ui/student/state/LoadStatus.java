/*
 * The four stages of a data request, from not yet asked, through loading, to loaded or failed.
 */
package com.belsavia.smasapp.ui.student.state;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum LoadStatus {
    NOT_REQUESTED,
    LOADING,
    LOADED,
    FAILED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}

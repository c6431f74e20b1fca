/*
 * Four screen load states; entries keeps declaration order, LOADING first and READY last.
 */
package com.belsavia.smasapp.ui.admin;

/** Screen load state. */
public enum LoadState {
    LOADING,
    ERROR,
    EMPTY,
    READY;

    private static final kotlin.enums.EnumEntries<LoadState> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}

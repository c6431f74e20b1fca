/*
 * Two view states, Messages and Loading, with a cached entry list.
 */
package com.belsavia.smasapp.ui.student.messages;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MessagesViewState {
    Messages,
    Loading;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}

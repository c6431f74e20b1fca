/*
 * Five membership lookup states; entries keeps declaration order, UNKNOWN first and ERROR last.
 */
package com.belsavia.smasapp.ui.admin.documents;

/** Membership lookup state. */
public enum MembershipState {
    UNKNOWN,
    LOADING,
    MEMBER,
    NOT_MEMBER,
    ERROR;

    private static final kotlin.enums.EnumEntries<MembershipState> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}

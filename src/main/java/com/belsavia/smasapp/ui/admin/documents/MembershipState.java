package com.belsavia.smasapp.ui.admin.documents;

/** Membership lookup state. */
public enum MembershipState {
    UNKNOWN,
    LOADING,
    MEMBER,
    NOT_MEMBER,
    ERROR;

    /**
     * Built once from values() in declaration order.
     */
    private static final w6.a_2 entries = a.a_2.a(values());
}

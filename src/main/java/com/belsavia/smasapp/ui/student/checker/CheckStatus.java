package com.belsavia.smasapp.ui.student.checker;

/**
 * This is the state of one checker record. Any code that matches on these values depends on their
 * order.
 */
public enum CheckStatus {
    Waiting,
    Sent,
    Refused;

    private static final w6.a_2 $ENTRIES = a.a_2.a(values());
}

package com.belsavia.smasapp.ui.auth;

/**
 * Sign-in phases in declaration order; ordinals feed AuthPhaseMapping, so reordering changes the
 * mapping slots.
 */
public enum AuthPhase {
    Loading,
    AskEducator,
    RequestCode,
    EnterCode,
    Done;

    private static final w6.a_2 $ENTRIES = a.a_2.a(values());
}

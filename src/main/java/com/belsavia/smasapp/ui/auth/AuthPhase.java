/*
 * Lists five authentication phases, declared from Loading to Done, whose ordinals index
 * AuthPhaseMapping's table.
 */
package com.belsavia.smasapp.ui.auth;

public enum AuthPhase {
    Loading,
    AskEducator,
    RequestCode,
    EnterCode,
    Done;

    private static final kotlin.enums.EnumEntries<AuthPhase> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}

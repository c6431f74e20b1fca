/*
 * Process-wide holder for a session id and a summary pair in Compose snapshot state, so
 * composables reading them via the getters recompose after a setter stores a different value.
 */
package com.belsavia.smasapp.ui.live;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Pair;

/**
 * State holder for active live session.
 */
public final class LiveSessionState {
    public static final int $stable = 0;
    public static final LiveSessionState INSTANCE = new LiveSessionState();

    /**
     * Both start null; with structural equality, storing a value equal to the current one is not
     * treated as a change.
     */
    private static final MutableState sessionIdState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    private static final MutableState summaryState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    private LiveSessionState() {

    }

    public static Integer getSessionId() {
        return (Integer) sessionIdState.getValue();
    }

    public static Pair getSummary() {
        return (Pair) summaryState.getValue();
    }

    public static void setSessionId(Integer sessionId) {
        sessionIdState.setValue(sessionId);
    }

    public static void setSummary(Pair summary) {
        summaryState.setValue(summary);
    }
}

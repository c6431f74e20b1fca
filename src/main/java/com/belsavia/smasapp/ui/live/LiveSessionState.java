package com.belsavia.smasapp.ui.live;

/**
 * State holder for active live session.
 */
public final class LiveSessionState {
    /**
     * Session id and summary are kept in static state, so one process holds one live session at a
     * time.
     */
    public static final int $stable = 0;
    public static final LiveSessionState INSTANCE = new LiveSessionState();

    /**
     * Starts as null, meaning no active session until setSessionId is called.
     */
    private static final R.Z_2 sessionIdState = R.p_2.P(null, R.Q_2.A);
    /**
     * Starts as null until a summary is set; readers must handle null.
     */
    private static final R.Z_2 summaryState = R.p_2.P(null, R.Q_2.A);

    private LiveSessionState() {

    }

    public static Integer getSessionId() {
        return (Integer) sessionIdState.getValue();
    }

    public static p6.f_2 getSummary() {
        return (p6.f_2) summaryState.getValue();
    }

    /**
     * Passing null clears the active session.
     */
    public static void setSessionId(Integer sessionId) {
        sessionIdState.setValue(sessionId);
    }

    public static void setSummary(p6.f_2 summary) {
        summaryState.setValue(summary);
    }
}

/*
 * Stores a session id at construction; each call to a() builds a fresh LeaveSessionRequest for it
 * and hands it to N6.E_2.v.
 */
package com.belsavia.smasapp.ui.live;

/**
 * On dispose, launches a {@link LeaveSessionRequest} for the session.
 */
public final class SessionEndEffect implements R.D_2 {
    final int sessionId;

    public SessionEndEffect(int sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public final void a() {
        N6.E_2.v(
                N6.a0_2.w,
                null,
                null,
                new LeaveSessionRequest(sessionId, null),
                3
        );
    }
}

package com.belsavia.smasapp.network

import app.dto.AdminMobileSession

object AdminAuthSessionManager {

    @Volatile
    var session: AdminMobileSession? = null
        private set

    /** Invoked whenever the session changes, with null when it is cleared. */
    var onSessionUpdated: ((AdminMobileSession?) -> Unit)? = null

    fun updateSession(value: AdminMobileSession?) {
        // Setting an equal session again does not fire the callback, so listeners only hear real
        // changes.
        if (session != value) {
            session = value
            onSessionUpdated?.invoke(value)
        }
    }

    fun clear() {
        // Unlike updateSession, this always fires the callback, even when the session was already
        // null.
        session = null
        onSessionUpdated?.invoke(null)
    }
}

/*
 * Keeps the current admin session in memory and reports changes through `onSessionUpdated`, on the
 * caller's thread. `setSession` skips values equal to the current session. `clearSession` notifies
 * even when the session is already null.
 */
package com.belsavia.smasapp.network

import app.dto.AdminMobileSession

object SessionHolder {
    @Volatile
    private var session: AdminMobileSession? = null

    var onSessionUpdated: ((AdminMobileSession?) -> Unit)? = null

    fun setSession(session: AdminMobileSession?) {
        if (this.session == session) return
        this.session = session
        onSessionUpdated?.invoke(session)
    }

    fun getSession(): AdminMobileSession? = session

    fun clearSession() {
        session = null
        onSessionUpdated?.invoke(null)
    }
}

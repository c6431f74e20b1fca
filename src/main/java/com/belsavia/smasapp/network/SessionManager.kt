package com.belsavia.smasapp.network

/**
 * Holds the in-memory student recovery session used by [SessionRetryInterceptor] and notifies
 * [onSessionUpdated] whenever it changes.
 */
object SessionManager {
    @Volatile
    private var session: StudentRecoverySession? = null

    var onSessionUpdated: ((StudentRecoverySession?) -> Unit)? = null

    fun getSession(): StudentRecoverySession? = session

    /**
     * Equal values do not notify, so listeners fire only on real changes.
     */
    fun setSession(value: StudentRecoverySession?) {
        if (session == value) return
        session = value
        onSessionUpdated?.invoke(value)
    }

    /**
     * Clearing an already empty session does not notify.
     */
    fun clearSession() {
        if (session == null) return
        session = null
        onSessionUpdated?.invoke(null)
    }
}

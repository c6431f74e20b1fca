/*
 * Holds one student recovery session and calls an optional listener only when the stored value
 * changes.
 */
package com.belsavia.smasapp.network

object StudentAuthSessionManager {
    @Volatile
    var session: StudentRecoverySession? = null
        private set

    var onSessionUpdated: ((StudentRecoverySession?) -> Unit)? = null

    fun updateSession(value: StudentRecoverySession?) {
        // Equal values return early, so setting the same session twice fires the listener once.
        if (session == value) return
        session = value
        onSessionUpdated?.invoke(value)
    }

    fun clear() {
        if (session == null) return
        session = null
        onSessionUpdated?.invoke(null)
    }
}

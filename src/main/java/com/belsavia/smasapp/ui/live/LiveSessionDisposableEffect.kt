/*
 * Each call to invoke builds a new SessionEndEffect for the stored session id.
 */
package com.belsavia.smasapp.ui.live

class LiveSessionDisposableEffect(
    private val sessionId: Int
) {
    operator fun invoke(): SessionEndEffect {
        return SessionEndEffect(sessionId)
    }
}

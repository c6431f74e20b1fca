/*
 * Wraps a session as a no-argument click handler that passes its meeting link and the context to
 * openMeetingLink.
 */
package com.belsavia.smasapp.ui.live

import android.content.Context
import model.LiveSession

class OpenSessionAction(
    private val context: Context,
    private val session: LiveSession
) : () -> Unit {
    override fun invoke() {
        openMeetingLink(context, session.getMeetingLink())
    }
}

/*
 * Renders one date's attendance sessions by forwarding the stored date key, session list and
 * palette to DateSessionsContent.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import app.dto.StudentClassAttendanceSession

private class DateSessionsContent2(
    private val dateKey: String,
    private val sessions: List<StudentClassAttendanceSession>,
    private val visuals: AppPalette,
    private val changed: Int,
) {
    @Composable
    operator fun invoke() {
        // Each call to invoke() builds a new DateSessionsContent and invokes it right away.
        DateSessionsContent(dateKey = this.dateKey, sessions = this.sessions, visuals = this.visuals)()
    }
}

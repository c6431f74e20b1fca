/*
 * Composable pass-through that renders the header of the given attendance session with the app
 * palette.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import app.dto.StudentClassAttendanceSession

@Composable
private fun SessionContentRenderer(session: StudentClassAttendanceSession, visuals: AppPalette) {
    SessionHeaderContent(session = session, visuals = visuals)
}

package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableIntState

private class StudentAttendanceSummaryReloadClick(
    private val reloadTokenState: MutableIntState,
) : Function0<Unit> {
    override fun invoke() {
        // Any change in the token triggers a reload; the value itself carries no meaning.
        val nextToken = getStudentAttendanceReloadToken(reloadTokenState) + 1
        setStudentAttendanceReloadToken(reloadTokenState, nextToken)
    }
}

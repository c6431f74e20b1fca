/*
 * Reload click that adds one to an integer token (3 becomes 4), giving anything reading the token
 * a new value.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableIntState

private class StudentAttendanceSummaryReloadClick(
    private val reloadTokenState: MutableIntState,
) : Function0<Unit> {
    override fun invoke() {
        val nextToken = reloadTokenState.value + 1
        reloadTokenState.value = nextToken
    }
}

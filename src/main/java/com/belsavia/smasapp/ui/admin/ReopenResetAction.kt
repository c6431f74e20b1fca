/*
 * Closes the reopen prompt and raises the refresh counter by one, for example from 3 to 4, so
 * anything keyed on that counter runs again.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.dto.AdminStudentQuizResultItem

private class ReopenResetAction(
    private val reopenTarget: MutableState<AdminStudentQuizResultItem?>,
    private val refresh: MutableIntState,
) : Function0<Unit> {
    override fun invoke() {
        reopenTarget.value = null
        refresh.intValue = refresh.intValue + 1
    }
}

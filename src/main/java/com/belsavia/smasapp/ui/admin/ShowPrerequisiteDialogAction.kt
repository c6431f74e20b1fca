/*
 * Action that only ever sets showSchedulePrerequisiteDialog to true. Nothing in it sets the flag
 * back to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0

private class ShowPrerequisiteDialogAction(
    private val showSchedulePrerequisiteDialog: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        showSchedulePrerequisiteDialog.value = true
    }
}

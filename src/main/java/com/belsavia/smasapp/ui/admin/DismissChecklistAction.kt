/*
 * Marks the setup checklist as dismissed for the current session by setting the shared flag.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class DismissChecklistAction(private val checklistDismissedThisSession: MutableState<Boolean>) :
    Function0<Unit> {
    override fun invoke() {
        checklistDismissedThisSession.value = true
    }
}

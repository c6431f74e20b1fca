/*
 * Marks the checklist as dismissed for this session by setting the shared flag to true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class DismissChecklist(
    private val checklistDismissedThisSession: MutableState<Boolean>
) : Function0<Unit> {
  override fun invoke() {
    checklistDismissedThisSession.value = true
  }
}

/*
 * Turns an instructor selection into a coroutine launched in coroutineScope that runs
 * InstructorSwitchCoroutine with the chosen username, both refresh callbacks and the shared
 * active-instructor state. invoke returns at once and the switch runs later, so callers cannot
 * rely on the state having changed when it returns.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class InstructorSelectionHandler(
  private val coroutineScope: CoroutineScope,
  private val refreshDashboard: suspend (Boolean) -> Unit,
  private val fetchAnnouncementsSilently: suspend (Boolean) -> Unit,
  private val activeInstructorUsername: MutableState<String?>
) : Function1<String, Unit> {
  override fun invoke(
    selectedInstructor: String
  ) {
    coroutineScope.launch {
      // The launched coroutine's own scope is passed in as the switch's receiver.
      InstructorSwitchCoroutine(selectedInstructor, refreshDashboard, fetchAnnouncementsSilently, activeInstructorUsername)(this)
    }
  }
}

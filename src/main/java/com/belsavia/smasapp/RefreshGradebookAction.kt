/*
 * Turns a suspending gradebook refresh into a plain callback; each call launches a new coroutine
 * that refreshes that subject code and class id.
 */
package com.belsavia.smasapp

import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class RefreshGradebookAction(
  private val coroutineScope: CoroutineScope,
  private val refreshCalendarGradebook: suspend (String, String) -> Unit
) : (String, String) -> Unit {
  override fun invoke(subjectCode: String, classId: String) {
    coroutineScope.launch(block = GradebookRefreshTask(refreshCalendarGradebook, subjectCode, classId, null))
  }
}

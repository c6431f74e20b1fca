package com.belsavia.smasapp

class RefreshGradebookAction(
  private val coroutineScope: N6.C_2,
  private val refreshCalendarGradebook: suspend (String, String) -> Unit
) : (String, String) -> Unit {
  override fun invoke(subjectCode: String, classId: String) {
    // Launches the refresh in the scope so the click handler returns at once.
    N6.E_2.v(
      coroutineScope,
      null,
      null,
      GradebookRefreshTask(refreshCalendarGradebook, subjectCode, classId, null),
      3
    )
  }
}

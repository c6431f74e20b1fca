/*
 * Suspending helper that asks the shared engagement state to ensureFresh.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.ui.student.state.StudentSharedState

private suspend fun studentEngagementRefresh(shared: StudentSharedState) {
  shared.engagement.ensureFresh()
}

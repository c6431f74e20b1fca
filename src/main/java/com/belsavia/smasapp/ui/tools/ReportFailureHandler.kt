/*
 * Handles a failure reason by clearing the reporting flag and launching SendReportCoroutine in the
 * given scope, passing along the role, the tool id and the notice state.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class ReportFailureHandler(
    private val scope: CoroutineScope,
    private val reporting: MutableState<Boolean>,
    private val role: String,
    private val toolId: Int,
    private val notice: MutableState<String?>) : Function1<String, Unit> {
  override fun invoke(reason: String) {
    // The flag is cleared at once, before the launched send has run or finished, because launch
    // returns without waiting.
    reporting.value = false
    scope.launch(block = SendReportCoroutine(role, toolId, reason, notice))
  }
}

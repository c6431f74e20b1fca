package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** Clears the index of the question being reported. */
@Composable
private fun ClearReportingIndex(reportingIndex: MutableState<Int?>) = {
    reportingIndex.value = null
}

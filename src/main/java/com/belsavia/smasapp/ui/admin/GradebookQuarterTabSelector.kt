/*
 * Turns a MutableState quarter tab into a callback that stores each chosen tab.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private fun GradebookQuarterTabSelector(
    selectedGradebookQuarter: MutableState<GradebookQuarterTab>,
): (GradebookQuarterTab) -> Unit =
    { tab -> selectedGradebookQuarter.value = tab }

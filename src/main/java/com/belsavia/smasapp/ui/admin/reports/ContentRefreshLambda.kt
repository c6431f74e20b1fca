/*
 * Composable content that renders AssessmentListScreen with no arguments.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.runtime.Composable

internal val ContentRefreshLambda: @Composable () -> Unit = {
    AssessmentListScreen()
}

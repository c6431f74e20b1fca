/*
 * Forwards the loading, error and empty-state values to StatusMessage in the same order, adding no
 * logic.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.runtime.Composable

@Composable
internal fun ReportsStateContent(
    isLoading: Boolean,
    errorMessage: String,
    isEmpty: Boolean,
    emptyLabel: String,
) {
    StatusMessage(isLoading, errorMessage, isEmpty, emptyLabel)
}

/*
 * Builds row content that labels the current sort direction.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * The state is read inside the lambda, so flipping it recomposes the label without rebuilding the
 * lambda.
 */
fun SortOrderLabel(
    sortDescending: MutableState<Boolean>,
): @Composable RowScope.() -> Unit = {
    Text(
        text = if (sortDescending.value) {
            "Descending"
        } else {
            "Ascending"
        },
    )
}

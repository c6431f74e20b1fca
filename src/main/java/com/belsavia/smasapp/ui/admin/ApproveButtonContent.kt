/*
 * Builds approve-button content that shows a small spinner in place of the label while an action
 * runs.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The flag is captured when the lambda is built, so the lambda must be rebuilt for the content to
 * change.
 */
fun ApproveButtonContent(
    actionInProgress: Boolean,
): @Composable RowScope.() -> Unit = {
    if (actionInProgress) {
        // Uses onPrimary so the spinner stays visible on a primary-coloured background.
        CircularProgressIndicator(
            modifier = Modifier.size(16.dp),
            color = MaterialTheme.colorScheme.onPrimary,
            strokeWidth = 2.dp,
        )
    } else {
        Text("Approve")
    }
}

/*
 * Builds the pull-to-refresh indicator content, showing a spinner while refreshing and a refresh
 * icon otherwise. The flag is read inside the composable lambda, so the content recomposes
 * whenever the flag changes.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private fun PullToRefreshContent(
    isRefreshing: MutableState<Boolean>
): @Composable () -> Unit = {
    if (isRefreshing.value) {
        // Uses the same padding and size as the icon below, so the indicator keeps the same
        // footprint when it switches between spinner and icon.
        CircularProgressIndicator(
            Modifier
                .padding(8.dp)
                .size(21.dp),
            color = MaterialTheme.colorScheme.primary,
            strokeWidth = 2.3.dp
        )
    } else {
        // In the idle state the indicator has a content description; the spinner has none.
        Icon(
            Icons.Default.Refresh,
            "Pull to refresh",
            Modifier
                .padding(8.dp)
                .size(21.dp),
            tint = MaterialTheme.colorScheme.primary
        )
    }
}

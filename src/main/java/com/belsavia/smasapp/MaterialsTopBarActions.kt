/*
 * Provides the top-bar refresh button. Tapping it increments the shared refresh token, and the
 * button is disabled whenever the loading flag is true.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class MaterialsTopBarActions(
    private val refreshToken: MutableIntState,
    private val isLoading: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(topBarScope: RowScope) {
        IconButton(
            onClick = remember { MaterialsTopBarRefreshIncrement(refreshToken) },
            enabled = !isLoading.value,
        ) {
            Icon(Icons.Default.Refresh, contentDescription = "Refresh")
        }
    }
}

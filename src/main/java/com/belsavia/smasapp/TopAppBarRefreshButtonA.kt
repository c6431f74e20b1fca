/*
 * Shows a refresh icon button that runs a RefreshTokenIncrementer bound to the shared refresh
 * token when tapped, and is disabled while the loading flag is true.
 */
package com.belsavia.smasapp

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
internal fun TopAppBarRefreshButtonA(
    refreshToken: MutableIntState,
    isLoading: MutableState<Boolean>
) {
    // remember has no keys, so one handler is kept across recompositions and stays bound to the
    // first refreshToken passed in.
    val refresh = remember { RefreshTokenIncrementer(refreshToken) }
    IconButton(
        onClick = refresh,
        enabled = !isLoading.value
    ) {
        Icon(
            imageVector = Icons.Filled.Refresh,
            contentDescription = "Refresh"
        )
    }
}

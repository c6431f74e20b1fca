/*
 * Supplies a top-bar refresh icon button that fires RefreshTokenIncrementAction on the shared
 * refresh token and is disabled while the loading flag is true.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class RefreshTopBarAction(
    private val refreshToken: MutableIntState,
    private val isLoading: MutableState<Boolean>,
) {
    @Composable
    operator fun RowScope.invoke() {
        // Remembering the click action keeps one instance across recompositions instead of
        // building a new one each time.
        IconButton(
            onClick = remember { RefreshTokenIncrementAction(refreshToken) },
            enabled = !isLoading.value,
        ) { Lambda153() }
    }
}

/*
 * Returns a composable lambda for the top bar's row that draws a 22 dp refresh button with no
 * content description. Each tap raises the refresh token by one. The button is disabled while
 * isLoading is true, so taps during a load leave the token unchanged. The click lambda is
 * remembered, so recomposition keeps the same instance.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal fun studentAllClassmatesTopBarAction(
    refreshToken: MutableIntState,
    isLoading: MutableState<Boolean>
): @Composable RowScope.() -> Unit = {
    IconButton(
        onClick = remember { { refreshToken.intValue = refreshToken.intValue + 1 } },
        enabled = !isLoading.value
    ) {
        Icon(
            imageVector = Icons.Default.Refresh,
            contentDescription = null,
            modifier = Modifier.size(22.dp)
        )
    }
}

/*
 * Renders a refresh icon button. Each tap adds one to the shared refreshToken. The button is
 * disabled, so taps are ignored, while the shared isLoading flag is true.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class StudentAllAttendanceScreen3_2(
    private val refreshToken: MutableIntState,
    private val isLoading: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(
        rowScope: RowScope
    ) {
        IconButton(
            onClick = remember { StudentAllAttendanceScreen3_2_1_1(refreshToken = refreshToken) },
            enabled = !isLoading.value,
            content = { Icon(Icons.Filled.Refresh, contentDescription = "Refresh") }
        )
    }
}

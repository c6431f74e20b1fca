package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Fixed size icon for a progress slot; contentDescription is null, so accessibility services skip
 * it.
 */
private object ProgressIndicatorContent {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = Y4.B0_2.a(),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
        )
    }
}

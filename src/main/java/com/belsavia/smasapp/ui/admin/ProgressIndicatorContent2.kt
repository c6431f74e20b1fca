/*
 * Composable content showing the filled School icon at 18dp. contentDescription is null, so
 * accessibility services treat it as decorative. Icons.Default resolves to the filled icon set.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.School
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private object ProgressIndicatorContent {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = Icons.Default.School,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
        )
    }
}

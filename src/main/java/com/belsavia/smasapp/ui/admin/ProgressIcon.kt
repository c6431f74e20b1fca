package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Collections
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * contentDescription is null, so accessibility services skip the icon. Padding comes before size,
 * so the 12dp sits outside the 25dp drawing area.
 */
val ProgressIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Collections,
        contentDescription = null,
        modifier = Modifier.padding(12.dp).size(25.dp),
        tint = MaterialTheme.colorScheme.primary
    )
}

/*
 * Returns a composable lambda for a back button that calls onBack when tapped. The auto-mirrored
 * arrow flips in right-to-left layouts. The icon is 28 dp and has no content description.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private fun studentAllClassmatesNavigationIcon(onBack: () -> Unit): @Composable () -> Unit = {
    IconButton(onClick = onBack) {
        Icon(
            imageVector = Icons.AutoMirrored.Default.ArrowBack,
            contentDescription = null,
            modifier = Modifier.size(28.dp)
        )
    }
}

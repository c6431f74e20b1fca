/*
 * Returns a composable lambda that draws a groups icon tinted with the top-bar action colour. The
 * icon is 34 dp with 18 dp of padding on every side, so it takes up 70 dp. It has no content
 * description.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Groups2
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private fun studentAllClassmatesGroupsIcon(visuals: DashboardVisualSpec): @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Groups2,
        contentDescription = null,
        modifier = Modifier
            .padding(18.dp)
            .size(34.dp),
        tint = visuals.topBarAction
    )
}

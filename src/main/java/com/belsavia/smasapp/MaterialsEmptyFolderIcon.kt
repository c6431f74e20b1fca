/*
 * Draws a folder icon tinted with the dashboard's top-bar action color. It is 34 dp inside 18 dp
 * padding on every side, so it takes a 70 dp square. Its null description keeps screen readers
 * from announcing it.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class MaterialsEmptyFolderIcon(
    private val visuals: DashboardVisualSpec,
) {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = Icons.Default.Folder,
            contentDescription = null,
            modifier = Modifier.padding(18.dp).size(34.dp),
            tint = visuals.topBarAction,
        )
    }
}

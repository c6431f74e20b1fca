/*
 * Draws only the filled folder icon, labelled "Materials" for accessibility.
 */
package com.belsavia.smasapp

import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object MaterialsScreen2 {
    @Composable
    operator fun invoke() = Icon(imageVector = Icons.Filled.Folder, contentDescription = "Materials")
}

/*
 * Draws the imported sectionIcon, tinted with the theme's primary colour, at 25 dp with 12 dp of
 * padding on every side, so it takes 49 dp overall.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import icons.sectionIcon

@Composable
internal fun SpacerComposable() {
    Icon(
        sectionIcon,
        contentDescription = null,
        modifier = Modifier.padding(12.dp).size(25.dp),
        tint = MaterialTheme.colorScheme.primary
    )
}

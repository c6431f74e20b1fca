/*
 * Draws the 18 dp icon for the "Load into editor" action, tinted with the admin accent colour,
 * with that phrase as its accessibility description.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun LoadIntoEditorButton() {
    Icon(
        imageVector = W4.N4_2.a(),
        contentDescription = "Load into editor",
        modifier = Modifier.size(18.dp),
        tint = adminAccentColor(),
    )
}

/*
 * Draws a 16 dp Groups icon, tinted by AdminUi, as content for a save button; no visible text is
 * drawn.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Groups
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object SaveButtonLabel7 : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val icon = Icons.Default.Groups
        val tint = AdminUi.iconTintColor()

        // The "Save" content description is what accessibility services announce, since the icon
        // is the only thing shown.
        Icon(
            imageVector = icon,
            contentDescription = "Save",
            modifier = Modifier.size(16.dp),
            tint = tint
        )
    }
}

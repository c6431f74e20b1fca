/*
 * Draws the icon returned by appIcon() as a no-argument composable object, tinted with the theme's
 * primary color and marked decorative.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object AppIconContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val icon = appIcon()
        // Padding comes before size, so the icon is drawn at 20 dp inside a 38 dp box (9 + 20 +
        // 9).
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier
                .padding(
                    all = 9.dp
                )
                .size(20.dp),
            tint = MaterialTheme.colorScheme.primary
        )
    }
}

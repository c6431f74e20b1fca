/*
 * Draws the auto-mirrored Help icon, tinted by visuals.k(), with a null content description so
 * accessibility services give it no label.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Help
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class VisualsTextContent(
    private val visuals: ScheduleVisuals,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            Icons.AutoMirrored.Filled.Help,
            contentDescription = null,
            modifier = androidx.compose.foundation.layout.c_2.o(
                androidx.compose.foundation.layout.a_2.m(Modifier, 18f),
                34f
            ),
            tint = visuals.k(),
        )
    }
}

package com.belsavia.smasapp.ui.tools

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PushPin
import androidx.compose.material.icons.outlined.PushPin
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

// Pin icon for adding a tool to Home or removing it from there.
class PinToggleLambda(private val pinned: Boolean) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val v: ImageVector = if (pinned) Icons.Filled.PushPin else Icons.Outlined.PushPin
        // The description doubles as the accessibility label, so it names the action the tap
        // will take, not the current state.
        val description = if (pinned) "Remove from Home" else "Add to Home"
        // Pinned uses a fixed color; unpinned follows the theme's onSurfaceVariant.
        val tint = if (pinned) Color(0xFFC25B1C) else MaterialTheme.colorScheme.onSurfaceVariant
        Icon(v, description, tint = tint)
    }
}

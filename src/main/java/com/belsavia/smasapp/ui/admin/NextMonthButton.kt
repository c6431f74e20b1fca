package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private object NextMonthButton :
    @Composable
    () -> Unit {
    @Composable
    override fun invoke() {
        // Draws the KeyboardArrowRight icon as the next-month arrow in 24dp, tinted with the surface
        // colour; the description is kept for screen readers.
        val KeyboardArrowRight = Icons.AutoMirrored.Filled.KeyboardArrowRight
        val tint = AdminColors.onSurface()
        Icon(
            KeyboardArrowRight,
            contentDescription = "Next month",
            Modifier.size(24.dp),
            tint = tint,
        )
    }
}

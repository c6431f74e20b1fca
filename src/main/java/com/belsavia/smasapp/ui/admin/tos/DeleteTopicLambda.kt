/*
 * Provides stateless icon content for a delete-topic control, drawing the Material delete icon
 * tinted from the theme's error color.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal object DeleteTopicLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The error color is reused at 0.8 alpha, so the icon stays in the error hue but slightly
        // muted; the content description gives accessibility services a label.
        Icon(
            imageVector = Icons.Default.Delete,
            contentDescription = "Delete topic",
            tint = MaterialTheme.colorScheme.error
                .copy(alpha = 0.8f),
        )
    }
}

/*
 * Shows a message string as small body text with 16.dp padding on all sides. The color is the
 * palette's content color and the line height is fixed at 18.sp. It is called as a no-argument
 * composable content lambda.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.jvm.internal.Lambda

class MessageTextContent(
    private val visuals: AppPalette,
    private val message: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = message,
            modifier = Modifier.padding(16.dp),
            color = visuals.contentColor,
            style = MaterialTheme.typography.bodySmall,
            lineHeight = 18.sp,
        )
    }
}

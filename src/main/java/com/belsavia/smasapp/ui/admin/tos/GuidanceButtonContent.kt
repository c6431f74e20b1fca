/*
 * Builds button row content from a next-step guidance value: its action label followed by a small
 * forward arrow.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward

internal fun GuidanceButtonContent(
    guidance: TosNextStepGuidance
): @Composable RowScope.() -> Unit = {
    Text(guidance.actionLabel)
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowForward,
        contentDescription = null,
        modifier = Modifier
            .padding(start = 6.dp)
            .size(18.dp)
    )
}

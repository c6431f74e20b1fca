/*
 * Draws the outlined report-problem icon in the given tint. Its contentDescription is null, so
 * accessibility services get no label from the icon itself.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ReportProblem
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun ReportProblemIcon(tint: Color) {
    Icon(
        imageVector = Icons.Outlined.ReportProblem,
        contentDescription = null,
        tint = tint,
    )
}

/*
 * Returns a composable lambda that shows a fixed hint in the muted color at 12sp with 16sp line
 * height. The hint tells a new student to join an educator's class by its class code, and it has
 * 12dp horizontal and 8dp vertical padding.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal fun registrationHintContent(
    mutedColor: Color,
): @Composable () -> Unit = {
    Text(
        text = "After registration, join your educator's class from your student account using the class code.",
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
        color = mutedColor,
        fontSize = 12.sp,
        lineHeight = 16.sp,
    )
}

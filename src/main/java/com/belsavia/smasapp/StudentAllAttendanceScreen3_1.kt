/*
 * Renders a back-arrow icon button that calls the supplied onBack callback on each tap and keeps
 * no state of its own.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.Icons

import kotlin.Unit

internal class StudentAllAttendanceScreen3_1(
    private val onBack: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // The "Back" content description gives screen readers a label for a button that shows only
        // an icon.
        IconButton(
            onClick = onBack,
            content = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
        )
    }
}

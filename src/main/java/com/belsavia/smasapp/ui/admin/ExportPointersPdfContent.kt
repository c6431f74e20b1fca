package com.belsavia.smasapp.ui.admin

import Y4.q0_2
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * Icon only; the content description gives the image its accessible label.
 */
@Composable
fun ExportPointersPdfContent() {
    Icon(
        imageVector = q0_2.a(),
        contentDescription = "Export Pointers PDF",
        tint = MaterialTheme.colorScheme.primary,
    )
}

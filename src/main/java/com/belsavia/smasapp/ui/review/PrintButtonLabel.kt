/*
 * Bold label for the Print button: "PREPARING..." while isExporting is true, otherwise "PRINT
 * RESULTS", the same busy text the Download label uses.
 */
package com.belsavia.smasapp.ui.review

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/**
 * Helper for the Print button label.
 */
@Composable
internal fun PrintButtonLabel(
    isExporting: Boolean
) {
    Text(if (isExporting) "PREPARING..." else "PRINT RESULTS", fontWeight = FontWeight.Bold)
}

/*
 * Bold label for the Download button; while isExporting is true it reads "PREPARING..." instead of
 * "DOWNLOAD PDF", so the caller only flips that flag.
 */
package com.belsavia.smasapp.ui.review

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/**
 * Helper for the Download button label.
 */
@Composable
internal fun DownloadButtonLabel(
    isExporting: Boolean
) {
    Text(if (isExporting) "PREPARING..." else "DOWNLOAD PDF", fontWeight = FontWeight.Bold)
}

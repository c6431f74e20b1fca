/*
 * Shows a fixed, dimmed note as a lazy list item, explaining that PDF export is unavailable
 * because the detailed result payload was not loaded.
 */
package com.belsavia.smasapp.ui.review

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.PdfUnavailableItem(
    colors: ColorScheme
) {
    Text(
        text = "PDF export is unavailable for this result because the detailed result payload was not loaded.",
        style = MaterialTheme.typography.bodySmall,
        color = colors.onBackground.copy(alpha = 0.72f)
    )
}

/*
 * Renders the FAQ heading in bold medium-title type, coloured with the palette's heading colour.
 * It is declared on LazyItemScope, so it can only be called from inside a lazy list item.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/** The "Frequently Asked Questions" heading item of the FAQ list. */
@Composable
fun LazyItemScope.FaqHeaderItem(visuals: AppPalette) {
    Text(
        "Frequently Asked Questions",
        style = MaterialTheme.typography.titleMedium,
        fontWeight = FontWeight.Bold,
        color = visuals.headingColor
    )
}

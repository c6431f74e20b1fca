/*
 * Button content that shows a label supplied by the caller in semibold, using the theme's small
 * label style, so the wording can change while the look stays fixed.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

internal class SecondaryActionTextButtonContent(
    private val secondaryActionLabel: String,
) {
    @Composable
    operator fun invoke(
        scope: RowScope,
    ) {
        Text(
            secondaryActionLabel,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

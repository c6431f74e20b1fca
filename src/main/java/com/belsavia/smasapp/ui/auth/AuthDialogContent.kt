/*
 * Lays out the dialog body as a padded column that scrolls vertically. The column holds a title
 * row with an optional close button on top, followed by the caller's content, and all children are
 * spaced 12 dp apart.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class AuthDialogContent(
    private val content: @androidx.compose.runtime.Composable() (androidx.compose.foundation.layout.ColumnScope.() -> kotlin.Unit),
    private val palette: com.belsavia.smasapp.ui.auth.AuthPalette,
    private val title: kotlin.String,
    private val onClose: (() -> kotlin.Unit)?
) {
    @Composable
    operator fun invoke() {
        // The scroll state is remembered across recompositions, so content taller than the dialog
        // stays reachable and does not jump back to the top on each update.
        androidx.compose.foundation.layout.Column(
            modifier = androidx.compose.ui.Modifier
                .verticalScroll(rememberScrollState())
                .padding(
                    horizontal = 18.dp,
                    vertical = 16.dp
                ),
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(12.dp)
        ) {
            androidx.compose.foundation.layout.Row(
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
            ) {
                // weight(1f) gives the title all the row width the close button leaves, which
                // pushes the button to the end of the row.
                androidx.compose.material3.Text(
                    text = title,
                    modifier = androidx.compose.ui.Modifier.weight(1f, fill = true),
                    color = palette.titleColor,
                    fontSize = 18.sp,
                    fontWeight = androidx.compose.ui.text.font.FontWeight.Bold
                )
                // When onClose is null, no button is drawn and the title spans the whole row.
                if (onClose != null) {
                    androidx.compose.material3.IconButton(onClick = onClose) {
                        CloseIconContent(palette)()
                    }
                }
            }
            content()
        }
    }
}

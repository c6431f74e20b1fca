/*
 * Supplies the label for a Validate button as a RowScope composable function object, swapping the
 * text for a spinner while isValidating is true.
 */
package com.belsavia.smasapp.ui.student.classes

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import com.belsavia.smasapp.ui.student.theme.ThemeColors

class ValidateButtonContent(
    private val isValidating: Boolean,
    private val colors: ThemeColors,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // The spinner and the text both use colors.primary, unlike the Join button content, which
        // draws its spinner in onPrimary.
        if (isValidating) {
            CircularProgressIndicator(
                Modifier.size(16.dp),
                color = colors.primary,
                strokeWidth = 2.dp,
            )
        } else {
            Text("Validate", color = colors.primary)
        }
    }
}

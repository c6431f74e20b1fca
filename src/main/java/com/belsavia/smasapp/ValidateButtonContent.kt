/*
 * Fills the validate button's row content. While a class code is being validated it shows a small
 * white progress spinner, and otherwise it shows the label "Validate".
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class ValidateButtonContent(
    private val isDashboardClassCodeValidating: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(buttonScope: RowScope) {
        // The flag is read as Compose state, so each change recomposes this content and switches
        // between the spinner and the label.
        if (this.isDashboardClassCodeValidating.value) {
            CircularProgressIndicator(
                modifier = Modifier.size(16.dp),
                color = Color.White,
                strokeWidth = 2.dp,
            )
        } else {
            Text(text = "Validate")
        }
    }
}

/*
 * Composable content for the class code Validate button: while the validating flag is set it shows
 * a small white progress spinner, otherwise the "Validate" label. Because the flag's value is read
 * during composition, the content recomposes and swaps between the two whenever that state
 * changes.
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

internal class StudentDashboardValidateButtonContent(
    private val isDashboardClassCodeValidating: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        if (isDashboardClassCodeValidating.value) {
            CircularProgressIndicator(
                modifier = Modifier.size(16.dp),
                color = Color.White,
                strokeWidth = 2.dp
            )
        } else {
            Text("Validate")
        }
    }
}

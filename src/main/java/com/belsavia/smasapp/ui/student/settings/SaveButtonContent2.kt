/*
 * Draws the save button's label in its row slot, adding a small progress indicator before the text
 * while the shared saving flag is true. Because saving.value is read here, the label recomposes
 * whenever the flag is raised or cleared.
 */
package com.belsavia.smasapp.ui.student.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.student.theme.ThemeColors
import com.belsavia.smasapp.ui.student.theme.StudentTokens

class SaveButtonContent2(
    private val colors: ThemeColors,
    private val tokens: StudentTokens,
    private val saving: MutableState<Boolean>
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        if (saving.value) {
            val modifier = Modifier
            // Small progress indicator shown while saving
            CircularProgressIndicator(modifier.size(16.dp), colors.onPrimary, 2.dp)
            Spacer(modifier.width(tokens.spacing.inlineSpacing))
        }
        // Shown in both states, so only the spinner and spacer come and go.
        Text("Save")
    }
}

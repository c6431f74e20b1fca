/*
 * Draws the save button's label: a small spinner plus the word Save while the shared saving flag
 * is true, and the word alone otherwise.
 */
package com.belsavia.smasapp.ui.student.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size
import com.belsavia.smasapp.ui.student.theme.StudentColorTokens
import com.belsavia.smasapp.ui.student.theme.StudentTokens

internal class BannerAdjustSaveButtonContent(
    private val colors: StudentColorTokens,
    private val tokens: StudentTokens,
    private val saving: MutableState<Boolean>,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(
        rowScope: RowScope,
    ) {
        // Reading saving.value during composition makes this content recompose whenever the flag
        // flips.
        if (saving.value) {
            CircularProgressIndicator(
                modifier = Modifier.size(16.dp),
                color = colors.onPrimary,
                strokeWidth = 2.dp,
            )
            // The spacer sits inside the branch, so the gap before the text disappears together
            // with the spinner.
            Spacer(Modifier.width(tokens.spacing.sm))
        }
        Text("Save")
    }
}

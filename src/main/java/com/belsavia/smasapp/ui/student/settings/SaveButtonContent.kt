/*
 * Fills a row-scoped save button from the isSaving state. While it is true, the button shows an
 * 18dp spinner in colors.onPrimary, a small spacer and "Saving…". Otherwise it shows only the
 * semibold label "Save Changes".
 */
package com.belsavia.smasapp.ui.student.settings

import androidx.compose.ui.text.font.FontWeight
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

@Composable
private fun RowScope.SaveButtonContent(
    colors: ThemeColors,
    tokens: StudentTokens,
    isSaving: MutableState<Boolean>,
) {
    // Reading isSaving.value here subscribes this composable to the state. When the save action
    // sets it before launching the save, the button recomposes.
    if (isSaving.value) {
        CircularProgressIndicator(
            modifier = Modifier.size(18.dp),
            color = colors.onPrimary,
            strokeWidth = 2.dp,
        )
        Spacer(Modifier.width(tokens.spacing.small))
        Text("Saving…")
    } else {
        Text(
            "Save Changes",
            style = tokens.type.label.copy(fontWeight = FontWeight.SemiBold),
        )
    }
}

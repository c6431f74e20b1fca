/*
 * Draws one suggestion row as a clickable rounded card. The row index picks the question and is
 * checked against the shared selection to choose the border colour. Clicking toggles that index,
 * and toggling is disabled once the selection is marked submitted.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.belsavia.smasapp.data.model.AdminQuizQuestionItem
import com.belsavia.smasapp.ui.admin.adminPanelBorder
import com.belsavia.smasapp.ui.admin.adminPanelSurfaceSoft

internal class TosAiSuggestionsItemContent(
    private val items: List<AdminQuizQuestionItem>,
    private val selectionDelegate: MutableState<TosAiSuggestionSelection>,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // This group must be closed by the matching end call below, or the composition's groups go
        // out of balance.
        composer.startReplaceableGroup(-1304905165)
        val item = items[index]
        val selectionSnapshot = selectionDelegate.value
        // Selection is held by index, so with selected holding 0 and 2, row 2 gets the primary
        // border and row 1 the panel border.
        val isSelected = index in selectionSnapshot.selected
        val containerColor = adminPanelSurfaceSoft()
        val borderColor = if (isSelected) {
            MaterialTheme.colorScheme.primary
        } else {
            adminPanelBorder()
        }
        val canToggle = !selectionSnapshot.submitted
        // Keyed on the state and index, so a row reused for another position gets a new toggle
        // bound to that index.
        val onToggle = remember(selectionDelegate, index) {
            TosAiSuggestionToggle(index, selectionDelegate)
        }

        Surface(
            onClick = onToggle,
            modifier = Modifier.fillMaxWidth(),
            enabled = canToggle,
            shape = RoundedCornerShape(10.dp),
            color = containerColor,
            border = BorderStroke(1.dp, borderColor),
            content = composableLambda(
                composer,
                -19609327,
                true,
                TosAiSuggestionItemBody(isSelected, selectionDelegate, index, item),
            ),
        )
        composer.endReplaceableGroup()
    }
}

/*
 * Renders one card of a lazy list of quiz questions, finding the entry by list position and
 * checking its original index against the shared selectedIndex state. Selected cards get a
 * primary-colored border and others the standard one. Clicking runs a remembered
 * ToggleSelectionAction, and QuestionCardContent draws the body.
 */
package com.belsavia.smasapp.ui.admin.tos

import app.dto.AdminQuizQuestionItem

import com.belsavia.smasapp.ui.admin.QuestionCardContent

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.belsavia.smasapp.ui.admin.AdminColors

class TosItemListContent(
    private val items: List<IndexedValue<AdminQuizQuestionItem>>,
    private val selectedIndex: MutableState<Int?>
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // index is a position in items and must be within its bounds or the lookup throws;
        // originalIndex is what selection and the card body use.
        val itemData = items[index]
        val originalIndex = itemData.index
        val question = itemData.value
        val defaultIndex = ComplianceScreenKt.DEFAULT_INDEX
        // Matching on the original index ties selection to the question, not its list slot; a null
        // selectedIndex selects no card.
        val isSelected = selectedIndex.value == originalIndex

        val modifier = Modifier.fillMaxWidth(fraction = 1.0f)
        // Corner radius is given in percent of the shape size
        val shape = RoundedCornerShape(10)
        val color = AdminColors.cardBackground()
        val border = if (isSelected) {
            ColorUtils2.borderStroke(color = MaterialTheme.colorScheme.primary, alpha = 2)
        } else {
            val colorW = AdminColors.cardBorder()
            ColorUtils2.borderStroke(color = colorW, alpha = 1)
        }

        // Keyed on all three inputs so a selection change rebuilds the action instead of reusing a
        // stale isSelected.
        val action = remember(
           selectedIndex,
           isSelected,
           originalIndex
        ) {
            ToggleSelectionAction(
                isSelected,
                originalIndex,
                selectedIndex
            )
        }

        Surface(
            onClick = action,
            modifier = modifier,
            shape = shape,
            color = color,
            border = border
        ) {
            QuestionCardContent(originalIndex, question)()
        }
    }
}

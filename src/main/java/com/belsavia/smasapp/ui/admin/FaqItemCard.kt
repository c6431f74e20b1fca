/*
 * Draws one FAQ entry as a row, with its question and answer on the left and Edit and Delete
 * buttons on the right. Both buttons get fresh action objects built from the same shared lists and
 * editor state, with index naming the entry they act on. The card itself changes no state, and all
 * edits flow through those actions. So index must still match item's position in currentFaqItems
 * when a button is pressed.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

class FaqItemCard(
    private val currentFaqItems: MutableList<AdminHelpFaqItem>,
    private val index: Int,
    private val onSave: (Pair<List<AdminHelpFaqItem>, List<AdminHelpGuideItem>>) -> Unit,
    private val currentGuideItems: MutableList<AdminHelpGuideItem>,
    private val item: AdminHelpFaqItem,
    private val faqQuestion: MutableState<String>,
    private val faqAnswer: MutableState<String>,
    private val faqEditIndex: MutableIntState,
    private val showFaqCreator: MutableState<Boolean>,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Row(
            modifier = Modifier.padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text column the space left after the two buttons, so long text
            // cannot push them off the row.
            Column(modifier = Modifier.weight(1f)) {
                // Question and answer are each clipped to two lines with an ellipsis, so every
                // card keeps a bounded height.
                Text(
                    text = item.question,
                    color = AdminColors.primaryText(),
                    style = MaterialTheme.typography.bodyLarge,
                    fontWeight = FontWeight.Bold,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
                Text(
                    text = item.answer,
                    color = AdminColors.secondaryText(),
                    style = MaterialTheme.typography.bodySmall,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }

            IconButton(onClick = EditFaqItemAction(index, currentFaqItems, faqQuestion, faqAnswer, faqEditIndex, showFaqCreator)) {
                Text("Edit")
            }

            // Delete also receives onSave and the guide list, so both lists are at hand for the
            // Pair that onSave expects.
            IconButton(onClick = FaqDeleteAction(currentFaqItems, index, onSave, currentGuideItems, faqEditIndex, faqQuestion, faqAnswer, showFaqCreator)) {
                Text("Delete")
            }
        }
    }
}

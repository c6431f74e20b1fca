/*
 * Renders the term editor for a class. Each term gets a name field and a weight field, followed by
 * move-up, move-down and remove controls. After the terms come the total weight, an add button and
 * a hint. Edits write directly into the term objects held by TermEditState, and list changes go
 * through the action classes, so each recomposition shows the current state.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.tools.RemoveItemAction
import com.belsavia.smasapp.ui.tools.AddEmptyEntryAction
import com.belsavia.smasapp.ui.admin.AdminColors.mutedTextColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

class TermEditorContent(private val editing: TermEditState) : Lambda(2), Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(p1: Composer, p2: Int) {
        // For each term there is an input row and a control row, plus a divider after every term
        // except the last. The index feeds the label and all three actions.
        editing.terms.forEachIndexed { index, term ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The name field is flagged as an error while the name is blank, for example when
                // it is empty or holds only spaces.
                TextField(
                    value = term.name,
                    onValueChange = { term.name = it },
                    modifier = Modifier.weight(1f),
                    label = TermFieldLabel(index),
                    placeholder = DialogSingletons.lambda6,
                    isError = term.name.isBlank(),
                    singleLine = true,
                    colors = adminTextFieldColors(),
                )
                // Weight edits are written straight into the term, and the field shows a percent
                // suffix.
                GradingTextField(
                    value = term.weight,
                    onValueChange = { term.weight = it },
                    label = "Weight",
                    modifier = Modifier.width(92.dp),
                    suffix = "%",
                )
            }
            // Reorder / remove controls for the term
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
            ) {
                // Moving up is disabled for the first term, index 0, because nothing is above it.
                IconButton(
                    onClick = MoveItemAction(editing, index),
                    enabled = index > 0,
                    content = DialogSingletons.lambda7,
                )
                // Moving down is disabled for the last term. With three terms, index 2 equals
                // lastIndex.
                IconButton(
                    onClick = MoveItemDownAction(editing, index),
                    enabled = index < editing.terms.lastIndex,
                    content = DialogSingletons.lambda8,
                )
                // Removing is disabled when only one term remains, so this button can never empty
                // the list.
                IconButton(
                    onClick =RemoveItemAction(editing, index),
                    enabled = editing.terms.size > 1,
                    content = DialogSingletons.lambda9,
                )
            }
            // Dividers go only between terms, so no divider follows the last one.
            if (index < editing.terms.lastIndex) HorizontalDivider()
        }
        // Shows the weight sum that TermEditState computes, placed after all term rows.
        TotalWeightLabel(editing.termWeightSum)
        // Adding is capped at 12 terms. With 12 terms present, the button is disabled.
        Button(
            onClick = AddEmptyEntryAction(editing),
            enabled = editing.terms.size < 12,
            content = DialogSingletons.lambda10,
        )
        // The remove button above checks only the term count, and this hint explains which
        // removals the class may reject.
        Text(
            "Renaming a term keeps its columns. A term that already has columns, quizzes or transferred grades can't be removed from a class.",
            color = mutedTextColor(),
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/*
 * Renders one help guide entry as a row, with its title and step count on the left and Edit and
 * Remove buttons on the right. The card holds no state of its own. It receives the guide list, the
 * FAQ list, the save callback and the guide editor's holders for steps, title, edit index and
 * visibility, and passes them on to EditGuideStepAction and RemoveGuideItemAction, which decide
 * what each click does. Each click handler is built inside remember, so recompositions with the
 * same keys reuse the same action object.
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.AdminHelpGuideItem

/**
 * item only feeds the displayed title and step count; both actions are given index and
 * currentGuideItems instead.
 */
internal class GuideSectionCard(
    private val currentGuideItems: SnapshotStateList<AdminHelpGuideItem>,
    private val index: Int,
    private val onSave: (List<AdminHelpGuideItem>) -> Unit,
    private val currentFaqItems: SnapshotStateList<AdminHelpGuideItem>,
    private val item: AdminHelpGuideItem,
    private val guideSteps: SnapshotStateList<String>,
    private val guideTitle: MutableState<String>,
    private val guideEditIndex: MutableIntState,
    private val showGuideCreator: MutableState<Boolean>,
) : @Composable (ColumnScope) -> Unit {
    /**
     * Ignores its ColumnScope argument and emits a single Row, so the card lays out as one child
     * of the caller's Column.
     */
    @Composable
    override fun invoke(ColumnScope: ColumnScope) {
        Row(
            modifier = Modifier.padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text column all the width left over by the two buttons, which
            // pushes the buttons to the row's end.
            Column(
                modifier = Modifier.weight(1f),
            ) {
                Text(
                    item.title,
                    style = MaterialTheme.typography.bodyLarge,
                    color = AdminColors.primaryTextColor(),
                    fontWeight = FontWeight.SemiBold,
                )
                // Shows the raw count of step strings, so a guide with three steps reads "3
                // steps".
                Text(
                    "${item.steps.size} steps",
                    style = MaterialTheme.typography.bodySmall,
                    color = AdminColors.secondaryTextColor(),
                )
            }
            IconButton(
                onClick = remember(currentGuideItems, index) {
                    EditGuideStepAction(
                        index = index,
                        currentGuideItems = currentGuideItems,
                        guideSteps = guideSteps,
                        guideTitle = guideTitle,
                        guideEditIndex = guideEditIndex,
                        showGuideCreator = showGuideCreator,
                    )
                },
                content = { Text("Edit") },
            )
            IconButton(
                onClick = remember(currentGuideItems, index, onSave, currentFaqItems) {
                    RemoveGuideItemAction(
                        currentGuideItems = currentGuideItems,
                        index = index,
                        onSave = onSave,
                        currentFaqItems = currentFaqItems,
                        guideEditIndex = guideEditIndex,
                        guideSteps = guideSteps,
                        guideTitle = guideTitle,
                        showGuideCreator = showGuideCreator,
                    )
                },
                content = { Text("Remove") },
            )
        }
    }
}

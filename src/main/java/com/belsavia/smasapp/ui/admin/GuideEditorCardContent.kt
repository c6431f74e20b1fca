/*
 * Renders a form that edits one help guide, a title plus a list of step strings, held in snapshot
 * state owned by the caller. The text fields write straight into guideTitle and guideSteps.
 * guideEditIndex chooses the mode: -1 adds a new guide, and any other value replaces the guide at
 * that position. Save builds a new guide list, sends it to onSave together with the unchanged FAQ
 * list, and then returns the shared state to a blank add-mode form and hides the creator. Reset
 * does the same return to a blank form without saving.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.belsavia.smasapp.data.model.AdminHelpContentUpdateRequest
import com.belsavia.smasapp.data.model.AdminHelpFaqItem
import com.belsavia.smasapp.data.model.AdminHelpGuideItem

// Card body of the guide editor: title, editable step rows, and save/reset actions.
@Composable
internal fun ColumnScope.GuideEditorCardContent(
    guideSteps: SnapshotStateList<String>,
    guideEditIndex: MutableIntState,
    guideTitle: MutableState<String>,
    currentGuideItems: SnapshotStateList<AdminHelpGuideItem>,
    onSave: (AdminHelpContentUpdateRequest) -> Unit,
    currentFaqItems: SnapshotStateList<AdminHelpFaqItem>,
    showGuideCreator: MutableState<Boolean>,
) {
    Column(
        modifier = Modifier.padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // The heading uses the same -1 test as the save button's label, so the two always agree on
        // add versus update mode.
        Text(
            text = if (guideEditIndex.intValue == -1) "Add New Guide" else "Update Guide",
            color = adminThemeInk(),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleSmall,
        )
        OutlinedTextField(
            value = guideTitle.value,
            onValueChange = { guideTitle.value = it },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
            label = { Text("Guide title") },
            shape = RoundedCornerShape(12.dp),
        )
        Text(
            text = "Steps",
            color = adminThemeMuted(),
            style = MaterialTheme.typography.labelMedium,
        )
        // Each row writes back into guideSteps at its own index. The labels therefore renumber
        // after a removal: removing Step 2 of 3 makes the old Step 3 show as Step 2.
        guideSteps.forEachIndexed { index, step ->
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                OutlinedTextField(
                    value = step,
                    onValueChange = { guideSteps[index] = it },
                    modifier = Modifier.weight(1f),
                    label = { Text("Step ${index + 1}") },
                    singleLine = true,
                    shape = RoundedCornerShape(12.dp),
                )
                // The button is disabled at one row and the handler checks the size again, so the
                // step list never drops to zero rows.
                IconButton(
                    onClick = { if (guideSteps.size > 1) guideSteps.removeAt(index) },
                    enabled = guideSteps.size > 1,
                ) {
                    Icon(Icons.Filled.Clear, contentDescription = "Remove step")
                }
            }
        }
        // New rows start empty. Blank rows are dropped at save time, not here.
        OutlinedButton(
            onClick = { guideSteps.add("") },
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
        ) {
            Text("Add step")
        }
        // Saving needs a non-blank title and at least one non-blank step. For example, the title
        // "Setup" with steps ["", " "] leaves the button disabled.
        val canSave = guideTitle.value.isNotBlank() && guideSteps.any { it.isNotBlank() }
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            // Title and steps are trimmed and blank steps are removed, so ["  Open app ", "", "Log
            // in"] is saved as ["Open app", "Log in"]. The request is built from a copy of
            // currentGuideItems, which this code leaves unchanged. The form state is cleared only
            // after onSave has received the finished lists.
            Button(
                onClick = {
                    val updatedItem = AdminHelpGuideItem(
                        title = guideTitle.value.trim(),
                        steps = guideSteps.mapNotNull { it.trim().takeIf(String::isNotBlank) },
                    )
                    val updatedItems = currentGuideItems.toMutableList().apply {
                        // In add mode the guide goes at the end of the list. Otherwise
                        // guideEditIndex must be a valid position in currentGuideItems, because
                        // set throws IndexOutOfBoundsException for any other index.
                        if (guideEditIndex.intValue == -1) {
                            add(updatedItem)
                        } else {
                            set(guideEditIndex.intValue, updatedItem)
                        }
                    }
                    onSave(
                        AdminHelpContentUpdateRequest(
                            guide_items = updatedItems,
                            faq_items = currentFaqItems.toList(),
                        ),
                    )
                    guideSteps.clear()
                    guideSteps.add("")
                    guideTitle.value = ""
                    guideEditIndex.intValue = -1
                    showGuideCreator.value = false
                },
                enabled = canSave,
                shape = RoundedCornerShape(12.dp),
            ) {
                Text(if (guideEditIndex.intValue == -1) "Save Guide" else "Update Guide")
            }
            // Reset restores the same state a save leaves behind: one empty step, a blank title,
            // add mode, and the creator hidden. It never calls onSave.
            OutlinedButton(
                onClick = {
                    guideSteps.clear()
                    guideSteps.add("")
                    guideTitle.value = ""
                    guideEditIndex.intValue = -1
                    showGuideCreator.value = false
                },
                shape = RoundedCornerShape(12.dp),
            ) {
                Text("Reset")
            }
        }
    }
}

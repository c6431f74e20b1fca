/*
 * Builds the body of an FAQ editor card that both adds and updates entries, using only state owned
 * by the caller. The edit index selects the mode: -1 means a new entry, and any other value is the
 * position of the entry being edited in the current FAQ list. Saving builds a new FAQ list and
 * hands it, with an unchanged copy of the guide list, to the save callback. Both Save and Cancel
 * then reset the shared fields and hide the editor.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.headingTextColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.text.font.FontWeight

/**
 * The current lists are only read here, and changes reach the caller only through onSave. An edit
 * index other than -1 must be a valid position in currentFaqItems, or the replacement step throws.
 */
internal fun FaqEditorCardContent(
    faqEditIndex: MutableIntState,
    faqQuestion: MutableState<String>,
    faqAnswer: MutableState<String>,
    currentFaqItems: SnapshotStateList<AdminSettingsFaqItem>,
    onSave: (Pair<List<AdminSettingsFaqItem>, List<AdminSettingsGuideItem>>) -> Unit,
    currentGuideItems: SnapshotStateList<AdminSettingsGuideItem>,
    showFaqCreator: MutableState<Boolean>
): @Composable ColumnScope.() -> Unit = {
    val isNew = faqEditIndex.intValue == -1
    Column(
        modifier = Modifier.padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // The title follows the mode: index -1 gives Add New FAQ, while an index such as 2 gives
        // Update FAQ.
        Text(
            text = if (isNew) "Add New FAQ" else "Update FAQ",
            color = headingTextColor(),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium
        )
        // Both fields write straight into the caller's states, so typed text stays there until a
        // save or cancel clears it.
        val questionValue = faqQuestion.value
        OutlinedTextField(
            value = questionValue,
            onValueChange = { faqQuestion.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Question") },
            singleLine = true,
            shape = RoundedCornerShape(12.dp)
        )
        val answerValue = faqAnswer.value
        OutlinedTextField(
            value = answerValue,
            onValueChange = { faqAnswer.value = it },
            modifier = Modifier.fillMaxWidth().heightIn(min = 96.dp),
            label = { Text("Answer") },
            singleLine = false,
            shape = RoundedCornerShape(12.dp)
        )
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            // The button is enabled only when both fields hold non-whitespace text, so the trimmed
            // values saved below are never empty; for example, a question typed as "  Why?  " is
            // stored as "Why?".
            Button(
                onClick = {
                    // Adds a new entry or replaces the edited one, then closes the editor
                    val item = AdminSettingsFaqItem(question = faqQuestion.value.trim(), answer = faqAnswer.value.trim())
                    val updatedFaqItems = currentFaqItems.toMutableList()
                    if (faqEditIndex.intValue == -1) updatedFaqItems.add(item) else updatedFaqItems[faqEditIndex.intValue] = item
                    onSave(Pair(updatedFaqItems, currentGuideItems.toList()))
                    faqQuestion.value = ""
                    faqAnswer.value = ""
                    faqEditIndex.intValue = -1
                    showFaqCreator.value = false
                },
                enabled = faqQuestion.value.isNotBlank() && faqAnswer.value.isNotBlank(),
                shape = RoundedCornerShape(12.dp)
            ) { Text(if (faqEditIndex.intValue == -1) "Add" else "Update") }
            // Cancel resets the same fields as a save but never calls onSave, so neither list
            // changes.
            OutlinedButton(
                onClick = {
                    faqQuestion.value = ""
                    faqAnswer.value = ""
                    faqEditIndex.intValue = -1
                    showFaqCreator.value = false
                },
                shape = RoundedCornerShape(12.dp)
            ) { Text("Cancel") }
        }
    }
}

/*
 * Renders the admin form for creating or editing one FAQ entry, with all form state held in
 * Compose state objects owned by the caller. The question and answer fields write straight into
 * those states. Save passes everything to saveFaqEntry, which changes the FAQ list and emits the
 * full update request; Cancel only resets the form. An edit index of -1 marks create mode
 * throughout.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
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

/**
 * The caller owns every state passed in, so it must use these same question, answer and index
 * values when it opens the form for editing; currentGuideItems is only forwarded so the saved
 * request includes the guides.
 */
@Composable
private fun FaqCardContent(
    scope: AnimatedVisibilityScope,
    faqEditIndex: MutableIntState,
    currentFaqItems: SnapshotStateList<AdminHelpFaqItem>,
    faqQuestion: MutableState<String>,
    faqAnswer: MutableState<String>,
    showFaqCreator: MutableState<Boolean>,
    currentGuideItems: SnapshotStateList<AdminHelpGuideItem>,
    onSave: (AdminHelpContentUpdateRequest) -> Unit,
) {
    Card(
        shape = RoundedCornerShape(20.dp),
        colors =
            CardDefaults.cardColors(
                containerColor = adminPanelSurfaceSoft(),
            ),
        border = BorderStroke(1.dp, adminPanelBorder()),
    ) {
        Column(
            modifier = Modifier.padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // The heading and the save label both switch on the -1 value, so setting faqEditIndex
            // to a list position before showing the card turns it into an update form.
            Text(
                text = if (faqEditIndex.intValue == -1) "Add New FAQ" else "Update FAQ",
                color = adminThemeInk(),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleSmall,
            )
            // The question stays on one line, while the answer field below starts at 96 dp and
            // grows for longer text.
            OutlinedTextField(
                value = faqQuestion.value,
                onValueChange = { faqQuestion.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Question") },
                singleLine = true,
                shape = RoundedCornerShape(12.dp),
            )
            OutlinedTextField(
                value = faqAnswer.value,
                onValueChange = { faqAnswer.value = it },
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .heightIn(min = 96.dp),
                label = { Text("Answer") },
                shape = RoundedCornerShape(12.dp),
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Save stays disabled until both fields hold non-whitespace text, so a question of
                // "  " keeps it off; saveFaqEntry repeats this blank check after trimming.
                Button(
                    onClick = { saveFaqEntry(faqItems = currentFaqItems, faqQuestion = faqQuestion, faqAnswer = faqAnswer, faqEditIndex = faqEditIndex, guideItems = currentGuideItems, onSave = onSave, showFaqCreator = showFaqCreator) },
                    enabled = faqQuestion.value.isNotBlank() && faqAnswer.value.isNotBlank(),
                    shape = RoundedCornerShape(12.dp),
                ) {
                    Text(if (faqEditIndex.intValue == -1) "Save FAQ" else "Update FAQ")
                }
                // Cancel clears the same four states that a successful save clears, but leaves the
                // FAQ list alone and skips onSave, so unsaved edits are discarded.
                OutlinedButton(
                    onClick = {
                        faqQuestion.value = ""
                        faqAnswer.value = ""
                        faqEditIndex.intValue = -1
                        showFaqCreator.value = false
                    },
                    shape = RoundedCornerShape(12.dp),
                ) {
                    Text("Cancel")
                }
            }
        }
    }
}

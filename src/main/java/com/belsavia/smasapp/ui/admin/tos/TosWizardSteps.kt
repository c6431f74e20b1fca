/*
 * Draws wizard steps 2 and 3 as editable drafts built from the loaded TOS detail. Each step
 * remembers its drafts keyed on the detail item, so a reload replaces any unsaved edits with the
 * server's values. Validation and saving happen in SaveCoverageAction and SaveCognitiveStepAction.
 * The footer's Continue calls them, handing over the drafts, the initial values to compare with,
 * and the shared isSaving flag. Back only calls onBack.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.dto.TosDetailItem
import kotlin.math.abs

/**
 * Wizard step 2: the topics the test covers, each with its competency, course outcome and teaching
 * hours; SaveCoverageAction checks them (one topic at least, hours above zero) and saves them when
 * they changed.
 */
@Composable
fun TosStepCoverage(
    tosId: Int,
    item: TosDetailItem,
    onBack: () -> Unit,
    onSaved: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Drafts are ordered by topic_order and keyed "topic-<id>", while drafts added here are keyed
    // "new-<n>", so the two kinds can never share a key.
    val initialTopics = remember(item) {
        item.topics.sortedBy { it.topic_order }.map {
            TosTopicDraft(
                localKey = "topic-${it.topic_id}",
                topicId = it.topic_id,
                topicName = it.topic_name,
                competency = it.competency.orEmpty(),
                courseOutcome = it.course_outcome.orEmpty(),
                hoursText = formatHours(it.hours),
            )
        }
    }
    val topics = remember(item) { mutableStateOf(initialTopics) }
    val validationMessage = remember(item) { mutableStateOf<String?>(null) }
    // Not keyed on the item, so a save that triggers a reload keeps its busy state.
    val isSaving = remember { mutableStateOf(false) }
    // The counter only grows while one item is shown, so added drafts get "new-1", "new-2" and so
    // on with no repeats. It returns to 0 only together with a fresh topic list.
    val nextKey = remember(item) { mutableStateOf(0) }

    // Edits find their draft by key rather than by position, so removing an earlier topic does not
    // send typing to the wrong draft.
    fun update(key: String, change: (TosTopicDraft) -> TosTopicDraft) {
        topics.value = topics.value.map { if (it.localKey == key) change(it) else it }
    }

    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        // The index is only used for the heading, so topics renumber after a removal while their
        // drafts keep their keys.
        topics.value.forEachIndexed { index, topic ->
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("Topic ${index + 1}", modifier = Modifier.weight(1f), style = MaterialTheme.typography.titleSmall)
                    TextButton(onClick = { topics.value = topics.value.filterNot { it.localKey == topic.localKey } }, enabled = !isSaving.value) {
                        Text("Remove")
                    }
                }
                OutlinedTextField(
                    value = topic.topicName,
                    onValueChange = { value -> update(topic.localKey) { it.copy(topicName = value) } },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Topic name") },
                    singleLine = true,
                )
                OutlinedTextField(
                    value = topic.competency,
                    onValueChange = { value -> update(topic.localKey) { it.copy(competency = value) } },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Competency") },
                )
                OutlinedTextField(
                    value = topic.courseOutcome,
                    onValueChange = { value -> update(topic.localKey) { it.copy(courseOutcome = value) } },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Course outcome") },
                )
                OutlinedTextField(
                    value = topic.hoursText,
                    onValueChange = { value -> update(topic.localKey) { it.copy(hoursText = value) } },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Hours") },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                )
            }
        }
        OutlinedButton(
            onClick = {
                nextKey.value += 1
                topics.value = topics.value + TosTopicDraft("new-${nextKey.value}", null, "", "", "", "")
            },
            enabled = !isSaving.value,
        ) { Text("Add Topic") }
        Text(
            "Total hours: ${formatHours(topics.value.sumOf { it.hoursText.trim().toDoubleOrNull() ?: 0.0 })}",
            style = MaterialTheme.typography.bodyMedium,
        )
        validationMessage.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        TosWizardStepFooter(
            backLabel = "Back",
            nextLabel = "Continue",
            isNextLoading = isSaving.value,
            onBack = onBack,
            onNext = SaveCoverageAction(initialTopics, onSaved, scope, validationMessage, topics, tosId, context, isSaving),
            modifier = Modifier.padding(top = 12.dp),
        )
    }
}

/**
 * Wizard step 3: the share of the test for each of the six Bloom levels, which must add up to
 * 100%; SaveCognitiveStepAction saves the distribution when it changed.
 */
@Composable
fun TosStepCognitive(
    tosId: Int,
    item: TosDetailItem,
    onBack: () -> Unit,
    onSaved: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The level keys and their order come from TosBloomLevels; the loaded percentages stay fixed
    // while the fields are edited.
    val initial = remember(item) { TosBloomLevels.associate { it.key to item.cognitivePercentForLevel(it.key) } }
    val texts = remember(item) { mutableStateOf(initial.mapValues { formatHours(it.value) }) }
    val isSaving = remember { mutableStateOf(false) }
    // This is recomputed on every recomposition. Blank or unreadable text counts as 0, so the
    // total always reflects what can be parsed.
    val parsed = texts.value.mapValues { it.value.trim().toDoubleOrNull() ?: 0.0 }
    val total = parsed.values.sum()
    // A tolerance is used instead of equality because floating-point sums such as 33.3 + 33.3 +
    // 33.4 may not come to exactly 100.0.
    val isTotalValid = abs(total - 100.0) < TOS_PERCENT_TOLERANCE
    val status = TosCognitiveTotalStatus(
        allValid = texts.value.values.all { it.isBlank() || it.trim().toDoubleOrNull() != null },
        total = total,
        isTotalValid = isTotalValid,
        hint = if (isTotalValid) null else "The levels add up to ${formatOneDecimal(total)}%.",
    )

    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        TosBloomLevels.forEach { level ->
            OutlinedTextField(
                value = texts.value[level.key].orEmpty(),
                onValueChange = { value -> texts.value = texts.value + (level.key to value) },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("${level.label} (%)") },
                supportingText = { Text(level.description) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            )
        }
        TotalRowContent(status, isTotalValid, total)
        TosWizardStepFooter(
            backLabel = "Back",
            nextLabel = "Continue",
            isNextLoading = isSaving.value,
            primaryEnabled = isTotalValid,
            onBack = onBack,
            onNext = SaveCognitiveStepAction(isTotalValid, parsed != initial, onSaved, scope, tosId, parsed, context, isSaving),
            modifier = Modifier.padding(top = 12.dp),
        )
    }
}

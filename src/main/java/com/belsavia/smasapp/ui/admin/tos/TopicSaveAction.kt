/*
 * Validates the topic editor's text states and passes a new TosTopicDraft to onSave only when both
 * name and hours pass. Both error states are rewritten on every call, so a corrected field's
 * message clears and two errors can show together.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

private class TopicDraftSaveAction(
    private val topicName: MutableState<String>,
    private val hoursText: MutableState<String>,
    private val competency: MutableState<String>,
    private val courseOutcome: MutableState<String>,
    private val nameError: MutableState<String?>,
    private val hoursError: MutableState<String?>,
    private val seed: TosTopicDraft?,
    private val onSave: (TosTopicDraft) -> Unit,
) : () -> Unit {
    override fun invoke() {
        val trimmedName = topicName.value.trim()
        val hoursValue = hoursText.value.trim().toDoubleOrNull()
        nameError.value = if (trimmedName.isBlank()) "Topic name is required." else null
        // For example, "abc" gives the invalid-number message and "-1" the negative message. " 2.5
        // " trims to 2.5 and passes.
        hoursError.value = when {
            hoursValue == null -> "Enter a valid number."
            hoursValue < 0 -> "Hours must not be negative."
            else -> null
        }
        if (nameError.value == null && hoursError.value == null) {
            onSave(
                TosTopicDraft(
                    localKey = seed?.localKey ?: "",
                    topicId = seed?.topicId,
                    name = trimmedName,
                    competencyCode = competency.value.trim(),
                    courseOutcomeText = courseOutcome.value.trim(),
                    hours = formatNumber(hoursValue!!),
                ),
            )
        }
    }
}

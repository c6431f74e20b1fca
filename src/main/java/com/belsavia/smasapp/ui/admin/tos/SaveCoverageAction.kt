/*
 * Save handler for a list of topic drafts. It clears the previous message and requires at least
 * one topic whose hours sum to more than zero. It then either finishes at once when nothing
 * changed, or sets isSaving and launches runSaveTopics.
 */
package com.belsavia.smasapp.ui.admin.tos

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SaveCoverageAction(
    private val initialTopics: List<TosTopicDraft>,
    private val onSaved: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val validationMessage: MutableState<String?>,
    private val topics: MutableState<List<TosTopicDraft>>,
    private val tosId: Int,
    private val context: Context,
    private val isSaving: MutableState<Boolean>,
) : Function0<Unit> {
/**
 * Validates the topic hours and saves the topics when they changed.
 */
override fun invoke() {
    validationMessage.value = null
    val normalized: List<TosTopicDraft> = topics.value
    // Hours text that is blank or not a number counts as 0. For example, "2", "abc" and " 1.5 "
    // give 2 + 0 + 1.5 = 3.5.
    val totalHours: Double = normalized.sumOf { topic: TosTopicDraft ->
        topic.hoursText.trim().toDoubleOrNull() ?: 0.0
    }
    // List equality compares the drafts pairwise with their equals, in order, so the save is
    // skipped only when the list matches initialTopics element for element.
    val isClean: Boolean = normalized == initialTopics
    // The checks run in this order, so an empty list reports the missing-topic message, not the
    // hours message.
    if (normalized.isEmpty()) {
        validationMessage.value = "Add at least one topic before continuing."
    } else if (totalHours <= 0.0) {
        validationMessage.value = "Total topic hours must be greater than 0."
    } else if (isClean) {
        onSaved()
    } else if (!isSaving.value) {
        // Set before launching, so a second quick tap does not send another save.
        isSaving.value = true
        coroutineScope.launch { runSaveTopics(normalized, tosId, onSaved, context, isSaving) }
    }
    return Unit
}
}

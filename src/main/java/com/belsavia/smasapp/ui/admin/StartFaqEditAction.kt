/*
 * Applies the FAQ form to the shared list and reports all help content, guides included, through
 * one callback.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.belsavia.smasapp.data.model.AdminHelpContentUpdateRequest
import com.belsavia.smasapp.data.model.AdminHelpFaqItem
import com.belsavia.smasapp.data.model.AdminHelpGuideItem

// Adds or updates the FAQ entry from the form, resets the form and saves all help content.
internal fun saveFaqEntry(faqItems: SnapshotStateList<AdminHelpFaqItem>, faqQuestion: MutableState<String>, faqAnswer: MutableState<String>, faqEditIndex: MutableIntState, guideItems: SnapshotStateList<AdminHelpGuideItem>, onSave: (AdminHelpContentUpdateRequest) -> Unit, showFaqCreator: MutableState<Boolean>) {
    // Trimming before the blank check rejects whitespace-only input and stores entries without
    // outer spaces.
    val q = faqQuestion.value.trim()
    val a = faqAnswer.value.trim()
    if (q.isBlank() || a.isBlank()) return

    if (faqEditIndex.intValue == -1) {
        faqItems.add(AdminHelpFaqItem(question = q, answer = a))
    } else {
        // This index must point into faqItems; copy keeps the item's other fields and replaces
        // only question and answer.
        val idx = faqEditIndex.intValue
        faqItems[idx] = faqItems[idx].copy(question = q, answer = a)
    }
    // The form resets before onSave runs, returning it to create mode.
    faqQuestion.value = ""
    faqAnswer.value = ""
    faqEditIndex.intValue = -1
    showFaqCreator.value = false
    // Both lists are trimmed again on the way out, so every entry is sent without surrounding
    // whitespace.
    onSave(
        AdminHelpContentUpdateRequest(
            guide_items = guideItems.map { it.copy(title = it.title.trim(), details = it.details.trim()) },
            faq_items = faqItems.map { it.copy(question = it.question.trim(), answer = it.answer.trim()) },
        ),
    )
}

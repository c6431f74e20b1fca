/*
 * Saves the guide being edited. It trims the title and builds the step list, then replaces the
 * item at the edit index or appends a new one. After that it persists the guides together with the
 * FAQ items, resets the editor and closes the creator. Nothing happens when the title is blank or
 * no step survives filtering.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminHelpFaqItem
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.dto.AdminHelpGuideItem

internal class SaveGuideStepAction(
    private val guideSteps: MutableList<String>,
    private val currentGuideItems: MutableList<AdminHelpGuideItem>,
    private val guideTitle: MutableState<String>,
    private val guideEditIndex: MutableIntState,
    private val onSave: (GuideSaveRequest) -> Unit,
    private val currentFaqItems: MutableList<AdminHelpFaqItem>,
    private val showGuideCreator: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        val title = guideTitle.value.trim()
        // Each entry is passed through splitStepLines and the flattened result is filtered, so
        // blank lines never become steps.
        val steps = guideSteps.flatMap(::splitStepLines).filter { it.isNotBlank() }
        if (title.isNotBlank() && steps.isNotEmpty()) {
            val editIndex = guideEditIndex.intValue
            // An index outside the list, such as -1, makes getOrNull return null, so the new item
            // gets an empty id.
            val existingId = currentGuideItems.getOrNull(editIndex)?.id.orEmpty()
            val item = AdminHelpGuideItem(id = existingId, title = title, steps = steps)
            // Example: with three items, index 1 replaces the second one, while index 3 or -1
            // appends a fourth.
            if (editIndex in currentGuideItems.indices) {
                currentGuideItems[editIndex] = item
            } else {
                currentGuideItems += item
            }
            // Persisting runs only after the list has been updated, so the saved guides include
            // this item.
            persistGuides(onSave, currentFaqItems, currentGuideItems)
            resetGuideEditor(guideSteps, guideTitle, guideEditIndex)
            showGuideCreator.value = false
        }
    }
}

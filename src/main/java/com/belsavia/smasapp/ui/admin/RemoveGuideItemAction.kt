package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

/** Removes a guide, saves the lists and closes the editor if it was editing that guide. */
internal class RemoveGuideItemAction(
    private val currentGuideItems: SnapshotStateList<AdminProceduralGuide>,
    private val index: Int,
    private val onSave: (List<FaqItem>, List<AdminProceduralGuide>) -> Unit,
    private val currentFaqItems: SnapshotStateList<FaqItem>,
    private val guideEditIndexState: MutableIntState,
    private val guideSteps: SnapshotStateList<GuideStepDraft>,
    private val guideTitleState: MutableState<String>,
    private val showGuideCreatorState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The guide is removed before saving so the saved lists no longer hold it.
        currentGuideItems.removeAt(index)
        saveGuides(
            onSave,
            currentFaqItems,
            currentGuideItems,
        )
        // The editor is reset only when it was open on the removed index; an editor open on a
        // later guide moves its index back by one to follow the list shift.
        if (guideEditIndexState.intValue == index) {
            resetGuideEditor(
                guideSteps,
                guideTitleState,
                guideEditIndexState,
            )
            showGuideCreatorState.value = false
        } else if (guideEditIndexState.intValue > index) {
            guideEditIndexState.intValue -= 1
        }
    }
}

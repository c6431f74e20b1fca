/*
 * Restart callback for the assessment sheet actions: each invoke composes AssessmentSheetActions
 * again with the list captured at construction.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Recomposes [AssessmentSheetActions] with the captured actions.
 */
class ActionsContent(
    private val actions: List<AssessmentSheetAction>,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The incoming changedFlags are ignored; the stored flags, with the lowest bit set by
        // changed or 1, are passed on instead.
        AssessmentSheetActions(actions, composer, updateChangedFlags(changed or 1))
    }
}

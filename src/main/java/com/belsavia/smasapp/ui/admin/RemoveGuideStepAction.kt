/*
 * Removes the guide step at the captured index from the observable step list.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.jvm.internal.Lambda

class RemoveGuideStepAction(
    private val guideSteps: SnapshotStateList<*>,
    private val stepIndex: Int,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // The last remaining step is never removed.
        if (guideSteps.size > 1) {
            // stepIndex must still be inside the list, or removeAt throws.
            guideSteps.removeAt(stepIndex)
        }
    }
}

/*
 * Zero-argument callback that opens the add-assessment menu by setting its shared expanded state
 * to true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class AddAssessmentMenuOpenAction(
    private val addAssessmentMenuExpandedDelegate: MutableState<Boolean>
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        this.addAssessmentMenuExpandedDelegate.value = true
    }
}

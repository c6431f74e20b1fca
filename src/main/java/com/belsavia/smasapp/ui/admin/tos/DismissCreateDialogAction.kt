/*
 * Closes the create dialog and clears its preset assessment type and class id; while isSaving is
 * true the call changes nothing, so an in-flight save keeps its dialog and presets.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

internal class DismissCreateDialogAction(private val isSaving: MutableState<Boolean>, private val showCreateDialog: MutableState<Boolean>, private val createInitialAssessmentType: MutableState<String?>, private val createInitialClassId: MutableState<Int?>) : Function0<Unit> {

    override operator fun invoke() {
        if (!this.isSaving.value) {
            this.showCreateDialog.value = false
            this.createInitialAssessmentType.value = null
            this.createInitialClassId.value = null
        }
    }

}

/*
 * Writes each string it receives into the shared assessment-type state, replacing the previous
 * value.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class AssessmentTypeChanged(
    private val assessmentType: MutableState<String>,
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(value: String) {
        assessmentType.value = value
    }
}

/*
 * Binds a fixed assessment type string to onSelect so it can serve as a no-argument click handler.
 */
package com.belsavia.smasapp.ui.admin

import kotlin.jvm.internal.Lambda

internal class SelectAssessmentAction(
    private val onSelect: (String) -> Unit,
    private val assessmentType: String,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        onSelect(assessmentType)
    }
}

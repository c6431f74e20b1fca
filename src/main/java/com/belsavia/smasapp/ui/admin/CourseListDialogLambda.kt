/*
 * Calls CourseListDialog again with the course map, callback and flags captured at creation, so
 * the dialog can be restarted on its own during recomposition.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

/** Recomposition entry that calls the course list dialog again with its captured arguments. */
class CourseListDialogLambda(
    val availableCourses: Map<String, String>,
    val onClassListChanged: () -> Unit,
    val changed: Int,
    val default: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The incoming flags are ignored; the captured changed value with its lowest bit set is
        // passed instead, and default is forwarded unchanged.
        AdminScreenComposables.CourseListDialog(
            availableCourses,
            onClassListChanged,
            composer,
            updateChangedFlags(changed or 1),
            default
        )
    }
}

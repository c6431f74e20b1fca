/*
 * Holds ClassEditForm's arguments so the same form can be drawn again with them, and ignores the
 * changed1 each call receives.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminSettingsInfo

/** Recomposes [AdminComposables.ClassEditForm] with the captured arguments. */
internal class ClassEditFormContent(
                    val info: AdminSettingsInfo,
                    val isSaving: Boolean,
                    val registrationSemesters: List<String>,
                    val onSave: (AdminSettingsInfo) -> Unit,
            val changed: Int) : (R.o_2, Int) -> Unit
{
    override fun invoke(
        composer: R.o_2,
        changed1: Int
    )
    {
        // The stored changed is ORed with 1 before R.p_2.b0, so 0 becomes 1 and 6 becomes 7.
        AdminComposables.ClassEditForm(
            info,
            isSaving,
            registrationSemesters,
            onSave,
            composer,
            R.p_2.b0(changed or 1)
        )
    }
}

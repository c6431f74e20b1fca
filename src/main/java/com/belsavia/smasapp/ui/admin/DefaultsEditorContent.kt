/*
 * Lets Compose call DefaultsEditor again with the captured arguments: each invoke passes the given
 * Composer and the stored changed flags with the lowest bit set through updateChangedFlags.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

private class DefaultsEditorContent(
    private val defaults: AdminQuizDefaults?,
    private val isSaving: Boolean,
    private val onRefresh: () -> Unit,
    private val onSave: (AdminQuizDefaults) -> Unit,
    private val `$changed`: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        DefaultsEditor(defaults, isSaving, onRefresh, onSave, p1, updateChangedFlags(`$changed` or 1))
    }
}

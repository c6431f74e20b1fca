/*
 * Returns composable content holding one text button, labelled by SaveAnywayLabel for the isUpdate
 * flag and wired to a ResetHolidayEditorAction built from all the editor state holders passed in.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Lambda

/**
 * Nothing is remembered here, so the action and label objects are built again each time the
 * returned content composes.
 */
fun HolidayEditorContent2(
    pendingConfirmation: MutableState<PendingHolidayConfirmation?>,
    coroutineScope: CoroutineScope,
    form: MutableState<HolidayForm>,
    scopedSupported: MutableState<Boolean>,
    editingHoliday: MutableState<AdminHoliday?>,
    isSaving: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    onRefreshHolidays: () -> Unit,
    statusMessage: MutableState<String?>,
    editorOpen: MutableState<Boolean>,
    isUpdate: Boolean,
): @Composable () -> Unit = {
    TextButton(
        onClick = ResetHolidayEditorAction(pendingConfirmation, coroutineScope, form, scopedSupported, editingHoliday, isSaving, errorMessage, onRefreshHolidays, statusMessage, editorOpen),
        content = SaveAnywayLabel(isUpdate),
    )
}

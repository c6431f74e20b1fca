package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Lambda

class HolidayEditorContent2(
private val pendingConfirmation: MutableState<PendingHolidayConfirmation?>,
private val coroutineScope: CoroutineScope,
private val form: MutableState<HolidayForm>,
private val scopedSupported: MutableState<Boolean>,
private val editingHoliday: MutableState<AdminHoliday?>,
private val isSaving: MutableState<Boolean>,
private val errorMessage: MutableState<String?>,
private val onRefreshHolidays: () -> Unit,
private val statusMessage: MutableState<String?>,
private val editorOpen: MutableState<Boolean>,
private val isUpdate: Boolean,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
override fun invoke(composer: Composer, changed: Int) {
    // Confirms a pending holiday save despite the warning; the label text depends on whether this
    // is an update.
    TextButton(
        onClick = ResetHolidayEditorAction(pendingConfirmation, coroutineScope, form, scopedSupported, editingHoliday, isSaving, errorMessage, onRefreshHolidays, statusMessage, editorOpen),
        content = SaveAnywayLabel(isUpdate),
    )
}
}

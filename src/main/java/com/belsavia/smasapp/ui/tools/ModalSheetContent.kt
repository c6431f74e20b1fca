/*
 * Picks the body of a bottom sheet from the sheet key. "students" shows the attendance section,
 * and "groups" shows random groups. Any other value, null included, shows the history panel. The
 * attendance section gets a save action built from the class id, context, scope, API, offline,
 * pending, flushing and loading states passed in. This composable only routes that state and keeps
 * none of its own.
 */
package com.belsavia.smasapp.ui.tools

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.dto.PickerStudent
import app.dto.PickerResponse
import com.belsavia.smasapp.network.SmasApiService
import kotlinx.coroutines.CoroutineScope

@Composable
private fun ColumnScope.ModalSheetContent(
    students: List<PickerStudent>,
    used: Set<Int>,
    view: PickerResponse,
    className: String,
    sheet: MutableState<String?>,
    showPhotos: MutableState<Boolean>,
    cid: String,
    context: Context,
    owner: String,
    scope: CoroutineScope,
    pending: MutableState<Set<Int>?>,
    flushing: MutableState<Boolean>,
    api: SmasApiService,
    offline: MutableState<Boolean>,
    classId: MutableState<String?>,
    base: MutableState<PickerResponse?>,
    loading: MutableState<Boolean>,
    confirmClear: MutableState<Boolean>,
) {
    when (sheet.value) {
        "students" -> AttendanceSection(
            students,
            used,
            view.state.pickedIds.toSet(),
            showPhotos.value,
            SaveSettingsAction(
                cid,
                context,
                owner,
                scope,
                pending,
                flushing,
                api,
                offline,
                classId,
                base,
                loading
            )
        )
        "groups" -> RandomGroups(className, students)
        else -> HistoryPanel(
            className, students, view.history,
            remember { ShowClearDialogAction(confirmClear) }
        )
    }
}

/*
 * Wraps the schedule settings form in a rounded, bordered card and passes every argument unchanged
 * to scheduleSettingsCardContent. The card keeps no state of its own. The caller owns each
 * MutableState and the SnapshotStateList, so edits made in the content reach the caller.
 * saveScheduleItemAction receives these same holders. As an AnimatedVisibilityScope extension, it
 * can only be called inside an AnimatedVisibility content block.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.dp

import com.belsavia.smasapp.data.model.AdminClassScheduleItem
import com.belsavia.smasapp.data.model.AdminScheduleSettingsUpdateRequest
import com.belsavia.smasapp.data.model.StudentClassSummary

/**
 * hasValidRange, canAddOrUpdate and isSaving are plain values worked out by the caller, so they
 * change only when the caller recomposes. The other parameters are state holders that the content
 * reads and writes directly.
 */
@Composable
internal fun AnimatedVisibilityScope.ScheduleSettingsCard(
    isCompactPhoneLayout: Boolean,
    hasValidRange: Boolean,
    canAddOrUpdate: Boolean,
    isSaving: Boolean,
    currentItems: SnapshotStateList<AdminClassScheduleItem>,
    onSave: (AdminScheduleSettingsUpdateRequest) -> Unit,
    editIndex: MutableIntState,
    classes: MutableState<List<StudentClassSummary>>,
    selectedClassId: MutableState<String>,
    isLoadingClasses: MutableState<Boolean>,
    classLoadError: MutableState<String?>,
    meetingType: MutableState<String>,
    room: MutableState<String>,
    selectedDays: MutableState<Set<String>>,
    showStartTimePicker: MutableState<Boolean>,
    timeStart: MutableState<String>,
    showEndTimePicker: MutableState<Boolean>,
    timeEnd: MutableState<String>,
    showScheduleCreator: MutableState<Boolean>
) {
    // Surface and border colors come from the shared admin panel helpers, so the card matches the
    // other admin surfaces.
    Card(
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = adminPanelSurfaceSoft()),
        border = BorderStroke(1.dp, adminPanelBorder())
    ) {
        // Card content runs in a ColumnScope, so the form laid out by this call stacks vertically.
        scheduleSettingsCardContent(
            isCompactPhoneLayout = isCompactPhoneLayout,
            hasValidRange = hasValidRange,
            canAddOrUpdate = canAddOrUpdate,
            isSaving = isSaving,
            currentItems = currentItems,
            onSave = onSave,
            editIndex = editIndex,
            classes = classes,
            selectedClassId = selectedClassId,
            isLoadingClasses = isLoadingClasses,
            classLoadError = classLoadError,
            meetingType = meetingType,
            room = room,
            selectedDays = selectedDays,
            showStartTimePicker = showStartTimePicker,
            timeStart = timeStart,
            showEndTimePicker = showEndTimePicker,
            timeEnd = timeEnd,
            showScheduleCreator = showScheduleCreator
        )
    }
}

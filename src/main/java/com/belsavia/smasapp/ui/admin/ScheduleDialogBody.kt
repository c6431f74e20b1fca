/*
 * Wraps the weekly schedule view in a rounded, bordered dialog surface sized for the layout. The
 * schedule data, the highlight ids, the entry click handler and the bring-into-view requester all
 * pass unchanged to WeeklyScheduleContent, so this function adds only the container. Colors come
 * from the AdminColors dialog container and border helpers.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.dialogContainerColor
import com.belsavia.smasapp.ui.admin.AdminColors.dialogBorderColor
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.schedule.ScheduleClassInfo

@Composable
private fun ScheduleDialogBody(
    isTabletLayout: Boolean,
    onDismiss: () -> Unit,
    weekly: Map<String, List<ScheduleClassInfo>>,
    currentScheduleId: String?,
    nextScheduleId: String?,
    todayDayCode: String?,
    handleEntryClick: (ScheduleClassInfo) -> Unit,
    targetScheduleId: String?,
    currentClassBringIntoView: BringIntoViewRequester
) {
    // Tablets get 86% of the width and phones 94%, with height capped at 88%. The 16dp padding
    // comes after sizing, so it insets the content inside that fraction.
    Surface(
        modifier = Modifier
            .fillMaxWidth(if (isTabletLayout) 0.86f else 0.94f)
            .fillMaxHeight(0.88f)
            .padding(16.dp),
        shape = RoundedCornerShape(20.dp),
        color = dialogContainerColor(),
        border = BorderStroke(1.dp, dialogBorderColor())
    ) {
        // The names differ across this call: handleEntryClick arrives as onEntryClick and the
        // requester as currentBringIntoView.
        WeeklyScheduleContent(
            isTabletLayout = isTabletLayout,
            onDismiss = onDismiss,
            weekly = weekly,
            currentScheduleId = currentScheduleId,
            nextScheduleId = nextScheduleId,
            todayDayCode = todayDayCode,
            onEntryClick = handleEntryClick,
            targetScheduleId = targetScheduleId,
            currentBringIntoView = currentClassBringIntoView
        )
    }
}

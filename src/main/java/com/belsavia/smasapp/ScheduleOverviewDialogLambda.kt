/*
 * Holds the weekly schedule, the highlighting ids and a dismiss callback, so its composable
 * invocation can draw the weekly schedule sheet inside a rounded, bordered surface. All values are
 * captured at construction and passed straight through to WeeklyScheduleSheetContent.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.schedule.ScheduleClassInfo

private class ScheduleOverviewDialogLambda(
        private val visuals: AppPalette,
        private val onDismiss: () -> Unit,
        private val weekly: Map<String, List<ScheduleClassInfo>>,
        private val currentScheduleId: String?,
        private val nextScheduleId: String?,
        private val todayDayCode: String?,
    ) {
        @Composable
        operator fun invoke() {
            // The surface takes 94% of the available width and 88% of the height, then insets its
            // content by 16dp, using the palette's surface and border colors.
            Surface(
                modifier = Modifier
                    .fillMaxWidth(0.94f)
                    .fillMaxHeight(0.88f)
                    .padding(16.dp),
                shape = RoundedCornerShape(20.dp),
                color = visuals.surfaceColor,
                border = BorderStroke(1.dp, visuals.borderColor),
            ) {
                // The current, next and today ids are nullable and are handed on as they are.
                WeeklyScheduleSheetContent(
                    visuals = visuals,
                    onDismiss = onDismiss,
                    weekly = weekly,
                    currentScheduleId = currentScheduleId,
                    nextScheduleId = nextScheduleId,
                    todayDayCode = todayDayCode,
                )
            }
        }

    }

/*
 * Builds the calendar dialog's framed card: a gradient-filled rounded box whose inner padding
 * leaves a visible gradient ring, holding a shadowed surface that renders the calendar body. Every
 * input is stored as a constructor value. When the class is invoked during composition, every
 * value except isTabletLayout goes straight into a new ClassCalendarContent, which is then called.
 * The MutableState fields belong to the caller, so anything the calendar body writes to them is
 * seen by whoever created them. This class never reads or changes them itself.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.accentColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.dto.AdminCalendarHolidayItem
import app.dto.AdminSubjectGradebookAssessmentItem
import com.belsavia.smasapp.ui.schedule.ScheduleClassInfo
import com.belsavia.smasapp.ui.schedule.PhHoliday
import app.dto.StudentClassSummary

/**
 * The seventeen values after isTabletLayout are forwarded positionally in this same order, so a
 * parameter added or moved here must be matched in the ClassCalendarContent call, or values land
 * in the wrong slots.
 */
class CalendarDialogContent(
    private val isTabletLayout: Boolean,
    private val isLoadingCalendarGradebook: Boolean,
    private val classSchedulesForSelected: List<ScheduleClassInfo>,
    private val assessmentDateKeysForSelected: Set<String>,
    private val holidayDateKeys: Set<String>,
    private val partialHolidayDateKeys: Set<String>,
    private val onDismiss: () -> Unit,
    private val activeClasses: MutableState<List<StudentClassSummary>>,
    private val selectedClass: MutableState<StudentClassSummary?>,
    private val displayedMonthKey: MutableState<String>,
    private val phHolidays: MutableState<Map<String, PhHoliday>>,
    private val confirmedAttendanceDateKeys: MutableState<Set<String>>,
    private val selectedDetailDateKey: MutableState<String?>,
    private val holidays: List<AdminCalendarHolidayItem>,
    private val onDeleteHoliday: (AdminCalendarHolidayItem) -> Unit,
    private val onCreateHoliday: (String, String) -> Unit,
    private val assessmentsForSelected: List<AdminSubjectGradebookAssessmentItem>,
    private val showManageHolidays: MutableState<Boolean>
) {
    /**
     * Must be called from a composition, because it reads LocalConfiguration and emits layout. The
     * card takes 86% of the width on tablets and 94% otherwise.
     */
    @Composable
    operator fun invoke() {
        // The configuration is read only for the height cap: on an 800 dp tall screen the frame
        // may grow to at most 704 dp.
        val configuration = LocalConfiguration.current
        // Gradient frame around the dialog card, capped at 88% of the screen height.
        Box(
            modifier = Modifier
                .fillMaxWidth(if (isTabletLayout) 0.86f else 0.94f)
                .padding(16.dp)
                .heightIn(max = (configuration.screenHeightDp.toFloat() * 0.88f).dp)
                .clip(RoundedCornerShape(30.dp))
                .background(Brush.linearGradient(listOf(accentColor(), accentGradientMidColor(), accentGradientEndColor())))
                .padding(3.dp)
        ) {
            // The outer box clips to 30 dp corners and then pads 3 dp, so the gradient shows as a
            // 3 dp ring around this surface. Its 27 dp corners (30 − 3) keep the two outlines
            // concentric, and its shadow reuses the accent color at partial alpha.
            Surface(
                modifier = Modifier.fillMaxWidth().shadow(
                    22.dp,
                    RoundedCornerShape(27.dp),
                    ambientColor = accentColor().copy(alpha = 0.35f),
                    spotColor = accentColor().copy(alpha = 0.45f)
                ),
                shape = RoundedCornerShape(27.dp),
                color = cardSurfaceColor()
            ) { ClassCalendarContent(
                isLoadingCalendarGradebook, classSchedulesForSelected, assessmentDateKeysForSelected, holidayDateKeys, partialHolidayDateKeys, onDismiss,
                activeClasses, selectedClass, displayedMonthKey, phHolidays, confirmedAttendanceDateKeys, selectedDetailDateKey, holidays, onDeleteHoliday,
                onCreateHoliday, assessmentsForSelected, showManageHolidays
            )()
            }
        }
    }
}

/*
 * Lays out the admin class-attendance screen inside the caller's Column. It has two parts: a class
 * selector built from ClassSelectionContent and an attendance pane built from AttendanceClassPane.
 * Both parts are wrapped on every invoke and share the same classesState, classesErrorState and
 * studentsReloadTokenState objects, so a change made through one is seen by the other on
 * recomposition. Which arrangement is used depends on isTabletLayout and on whether selectedClass
 * is null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.ClassInfo

/**
 * Holds every state and callback the two parts need. The frame itself reads only isTabletLayout
 * and selectedClass; it passes everything else through unchanged.
 */
class AdminClassAttendanceFrame(
    private val isTabletLayout: Boolean,
    private val selectedClass: ClassInfo?,
    private val selectedClassIdState: MutableState<String?>,
    private val classesState: MutableState<List<ClassInfo>>,
    private val studentsReloadTokenState: MutableIntState,
    private val classesErrorState: MutableState<String?>,
    private val ownerAdminUsername: String,
    private val onGetCachedEducatorClassAttendanceSchedules: (MyCategory, String, String) -> List<SaveClassAttendanceScheduleRequest>,
    private val onReplaceEducatorClassAttendanceSchedules: (MyCategory, String, List<SaveClassAttendanceScheduleRequest>, String?) -> Unit,
    private val onGetCachedEducatorClassAttendanceRecord: (MyCategory, String, String, String, String) -> SaveClassAttendanceRequest?,
    private val onHasPendingEducatorClassAttendanceRecord: (MyCategory, String, String, String, String) -> Boolean,
    private val onSaveEducatorClassAttendanceRecord: (MyCategory, String, String, String, String, SaveClassAttendanceRequest) -> Unit,
    private val classesLoadingState: MutableState<Boolean>,
    private val classStudentsState: MutableState<List<String>>,
    private val studentsLoadingState: MutableState<Boolean>,
    private val studentsErrorState: MutableState<String?>,

    ) : @Composable (ColumnScope) -> Unit {
    @Composable
    override operator fun invoke(p1: ColumnScope) {
        val composer = currentComposer
        // Only the selector receives selectedClassIdState. The attendance pane instead receives
        // the loading states, the student states and the five attendance callbacks.
        val classSelection = composableLambda(
            composer,
            -1699382314,
            true,
            ClassSelectionContent(
                selectedClass,
                isTabletLayout,
                selectedClassIdState,
                classesState,
                studentsReloadTokenState,
                classesErrorState,
            ),
        )
        val attendancePane = composableLambda(
            composer,
            -663939123,
            true,
            AttendanceClassPane(
                selectedClass,
                isTabletLayout,
                ownerAdminUsername,
                onGetCachedEducatorClassAttendanceSchedules,
                onReplaceEducatorClassAttendanceSchedules,
                onGetCachedEducatorClassAttendanceRecord,
                onHasPendingEducatorClassAttendanceRecord,
                onSaveEducatorClassAttendanceRecord,
                classesLoadingState,
                classesState,
                classesErrorState,
                classStudentsState,
                studentsLoadingState,
                studentsErrorState,
                studentsReloadTokenState,
            ),
        )
        // On tablets the two parts sit side by side. Each part scrolls on its own, so a long
        // attendance pane does not move the class list.
        if (isTabletLayout) {
            // p1.run is needed because weight on a child of a Column is a ColumnScope extension.
            // Here the Row takes all height left over in the caller's Column.
            Row(
                p1.run {
                    Modifier
                        .fillMaxWidth()
                        .weight(1f)
                },
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // The selector takes 34% of the Row's width, with 66% going to the attendance
                // pane, but it is never narrower than 260dp.
                Column(
                    Modifier
                        .weight(0.34f)
                        .widthIn(min = 260.dp)
                        .fillMaxHeight()
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    classSelection(composer, 6)
                }
                Column(
                    Modifier
                        .weight(0.66f)
                        .fillMaxHeight()
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    attendancePane(composer, 6)
                }
            }
        } else {
            // On phones with no class chosen, the selector and the pane are stacked in one column
            // that scrolls as a whole.
            if (selectedClass == null) {
                // verticalScroll is applied after weight, so the column is limited to the leftover
                // height and scrolls inside it.
                Column(
                    p1.run {
                        Modifier
                            .fillMaxWidth()
                            .weight(1f)
                    }.verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {

                    classSelection(composer, 6)

                    attendancePane(composer, 6)
                }
            } else {
                // The outer column is deliberately not scrollable. This gives the inner weight(1f)
                // a bounded height to fill, keeps the selector pinned at the top, and leaves only
                // the attendance pane scrolling.
                Column(
                    p1.run {
                        Modifier
                            .fillMaxWidth()
                            .weight(1f)
                    },
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {

                    classSelection(composer, 6)

                    Column(
                        Modifier
                            .weight(1f)
                            .fillMaxWidth()
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        attendancePane(composer, 6)
                    }

                }
            }
        }
    }
}

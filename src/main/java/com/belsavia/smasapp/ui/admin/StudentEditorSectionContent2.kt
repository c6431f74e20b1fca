/*
 * Draws the enrolment part of the student editor inside a Column. In create mode it first shows a
 * class selector and a transferee switch, and the switch reveals the transfer school and start
 * date fields. In every mode it then shows the course, semester and school-year selectors and the
 * schedules of the student's enrolled classes. All edits go into MutableState objects passed in by
 * the caller, so the caller owns and reads back every value. Change handlers are remembered per
 * state object.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.secondaryTextColor
import com.belsavia.smasapp.ui.admin.AdminColors.primaryTextColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda
import app.dto.ClassInfo

/**
 * Each editable value arrives as a MutableState, so a write from any handler recomposes every
 * reader of that state, this section included.
 */
@OptIn(ExperimentalLayoutApi::class)
class StudentEditorSectionContent2(
    private val isCreateMode: Boolean,
    private val educatorClasses: List<ClassInfo>,
    private val transferSchoolState: MutableState<String>,
    private val transferStartDateState: MutableState<String>,
    private val availableCourses: Map<String, String>,
    private val courseState: MutableState<String>,
    private val availableSemesters: List<String>,
    private val semesterState: MutableState<String>,
    private val schoolYearOptions: List<String>,
    private val schoolYearState: MutableState<String>,
    private val classIdState: MutableState<String>,
    private val isTransfereeState: MutableState<Boolean>,
    private val isLoadingEnrolledClasses: Boolean,
    private val enrolledSubjectSchedules: List<String>
) : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // The section is rebuilt only when its inputs or the composer call for it; otherwise
        // skipToGroupEnd keeps what was drawn last time.
        if (changed and 0x51 != 16 || !composer.skipping) {
            if (isCreateMode) {
                // associateBy keeps the last ClassInfo for a repeated classId, so for two classes
                // with id "A" only the second is used for labels and selection.
                val classesById = educatorClasses.associateBy { it.classId }
                // The same mapper labels both the options and the selected value, so the list and
                // the closed field show identical text.
                val classLabelMapper = ClassLabelMapper(classesById)
                // Options are raw class ids shown through the mapper. SelectClassHandler is the
                // only handler here that is also given the semester and school-year states,
                // besides its own class id state.
                SelectorField(
                    label = "Class",
                    value = classIdState.value,
                    placeholder = if (educatorClasses.isEmpty()) "No classes yet" else "Select class",
                    options = educatorClasses.map { it.classId },
                    onValueChange = SelectClassHandler(classesById, classIdState, semesterState, schoolYearState),
                    optionLabelMapper = classLabelMapper,
                    selectedLabelMapper = classLabelMapper
                )
                // The weighted text column takes the leftover width, which keeps the Switch at the
                // row's end.
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(
                        modifier = Modifier.weight(1f, true)
                    ) {
                        Text(
                            "Transferee",
                            color = primaryTextColor(),
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.labelMedium
                        )
                        Text(
                            "Joining part-way through the term from another school",
                            color = secondaryTextColor(),
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                    // remember keyed on the state object rebuilds the handler only when a
                    // different MutableState is passed in, not on every recomposition.
                    Switch(
                        checked = isTransfereeState.value,
                        onCheckedChange = remember(isTransfereeState) { IsTransfereeChangeHandler(isTransfereeState) }
                    )
                }

                // Both transfer fields are composed only while the transferee switch is on.
                if (isTransfereeState.value) {
                    OutlinedTextField(
                        value = transferSchoolState.value,
                        onValueChange = remember(transferSchoolState) { TransferSchoolChangeHandler(transferSchoolState) },
                        modifier = Modifier.fillMaxWidth(),
                        label = ComposableSingletons5.lambda_272,
                        singleLine = true,
                        colors = editorFieldColors()
                    )
                    // The start date is entered as free text; nothing here parses or checks it.
                    OutlinedTextField(
                        value = transferStartDateState.value,
                        onValueChange = remember(transferStartDateState) {
                            TransferStartDateChangeHandler(transferStartDateState)
                        },
                        modifier = Modifier.fillMaxWidth(),
                        label = ComposableSingletons5.lambda_273,
                        supportingText = ComposableSingletons5.lambda_274,
                        singleLine = true,
                        colors = editorFieldColors()
                    )
                }
            }
            // Options are the map's keys in its iteration order, and CourseLabelMapper looks each
            // key up in availableCourses for display. Unlike the class selector, no
            // selectedLabelMapper is passed.
            SelectorField(
                label = "Course",
                value = courseState.value,
                placeholder = "Select course",
                options = availableCourses.keys.toList(),
                onValueChange = remember(courseState) { CourseSetter(courseState) },
                optionLabelMapper = CourseLabelMapper(availableCourses)
            )
            // Semester and school-year options are plain strings used as both the stored value and
            // the shown label.
            SelectorField(
                label = "Semester",
                value = semesterState.value,
                placeholder = "Select semester",
                options = availableSemesters,
                onValueChange = remember(semesterState) { SemesterChangeLambda(semesterState) }
            )
            SelectorField(
                label = "School Year",
                value = schoolYearState.value,
                placeholder = "Select school year",
                options = schoolYearOptions,
                onValueChange = remember(schoolYearState) { SchoolYearChangeHandler(schoolYearState) }
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                Text(
                    "Schedules",
                    color = primaryTextColor(),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.labelMedium
                )
                // Branch order matters: while loading, the spinner wins even over an empty list,
                // and the empty message only appears once loading is false.
                when {
                    isLoadingEnrolledClasses -> {
                        CircularProgressIndicator(
                            modifier = Modifier.size(18.dp),
                            strokeWidth = 2.dp
                        )
                    }
                    enrolledSubjectSchedules.isEmpty() -> {
                        Text(
                            "No schedules from this student's enrolled classes yet.",
                            color = secondaryTextColor(),
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                    else -> {
                        // FlowRow wraps the schedules onto further lines when they do not fit,
                        // with 8dp gaps both across and down.
                        FlowRow(
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            for (schedule in enrolledSubjectSchedules) {
                                // Every schedule is drawn as a ScheduleRow with false as its
                                // second argument.
                                ScheduleRow(text = schedule, false)
                            }
                        }
                    }
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}

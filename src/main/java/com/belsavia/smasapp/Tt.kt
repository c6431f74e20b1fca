/*
 * Draws the scrollable dashboard section where a student picks among joined classes, sees that
 * class's assessments and enters a class code to join another. Joined classes come from
 * instructorOptions, and the active one is matched by adminUsername. Selection, quiz taps and code
 * edits go through small action objects built once with remember and rebuilt when their keys
 * change. Those actions share the same MutableState holders for the code, its error and its lookup
 * info that this screen reads to show the info card and the error text. The code field is disabled
 * while validation or joining is in progress.
 */
package com.belsavia.smasapp

import app.dto.ClassCodeInfo

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Receives its state as MutableState and State holders, so it can write the code, error, info and
 * dialog flags, but only reads the validating and joining flags.
 */
private class JoinedClassesContent(
    private val instructorOptions: List<InstructorContextOption>,
    private val state: DashboardState,
    private val onTakeQuiz: Function2<String, String, Unit>,
    private val dashboardClassCode: MutableState<String>,
    private val activeInstructorUsername: String?,
    private val onSelectInstructor: Function1<String?, Unit>,
    private val dashboardClassCodeError: MutableState<String?>,
    private val dashboardClassCodeInfo: MutableState<ClassCodeInfo?>,
    private val showClassDialog: MutableState<Boolean>,
    private val isDashboardClassCodeValidating: State<Boolean>,
    private val isDashboardClassJoining: State<Boolean>,
) {
    @Composable
    operator fun invoke() {
        val currentInstructorUsername = activeInstructorUsername
        // The label falls back step by step. A matching option with a blank displayName gives the
        // username. No match gives an empty string, which the empty-assessments message turns into
        // "this class".
        val selectedInstructorLabel =
            instructorOptions
                .firstOrNull { it.adminUsername == currentInstructorUsername }
                ?.displayName
                ?.ifBlank {
                    currentInstructorUsername.orEmpty()
                }.orEmpty()
        val colorScheme = MaterialTheme.colorScheme
        Column(
            modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // With no joined classes, only the prompt and the code field below appear. Otherwise
            // the class list, the assessments and the "Join Another Class" heading come before the
            // same field.
            if (instructorOptions.isNotEmpty()) {
                Text(
                    text = "Joined Classes",
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleSmall,
                )
                instructorOptions.forEach { instructor ->
                    val selected = instructor.adminUsername == currentInstructorUsername
                    // Blank parts are dropped before joining, so course "Biology", semester "" and
                    // school year "First" gives "Biology - First" with no empty separators.
                    val detail =
                        listOf(instructor.course, instructor.semester, instructor.schoolYear)
                            .filter { it.isNotBlank() }
                            .joinToString(" - ")
                    // The action is rebuilt when the selection, the callback or the option
                    // changes, so a click always acts on the current selected flag. It also
                    // receives the error and info holders so it can change them.
                    val onClick =
                        remember(selected, onSelectInstructor, instructor) {
                            InstructorSelectAction(
                                selected = selected,
                                onSelectInstructor = onSelectInstructor,
                                instructor = instructor,
                                dashboardClassCodeError = dashboardClassCodeError,
                                dashboardClassCodeInfo = dashboardClassCodeInfo,
                            )
                        }
                    // A selected card has a 10% primary fill and a 35% primary border. An
                    // unselected one has a 55% surfaceVariant fill and a 22% outline border.
                    Surface(
                        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
                        shape = RoundedCornerShape(12.dp),
                        color =
                            if (selected) {
                                colorScheme.primary.copy(alpha = 0.1f)
                            } else {
                                colorScheme.surfaceVariant.copy(alpha = 0.55f)
                            },
                        border =
                            BorderStroke(
                                1.dp,
                                if (selected) {
                                    colorScheme.primary.copy(alpha = 0.35f)
                                } else {
                                    colorScheme.outline.copy(alpha = 0.22f)
                                },
                            ),
                    ) {
                        JoinedClassCardContent(instructor, detail, selected)
                    }
                }
                Text(
                    text = "Assessments",
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleSmall,
                )
                // The quizzes come from the DashboardState passed in, and this section only lists
                // them. It does not filter them by the selected instructor.
                if (state.quizzes.isEmpty()) {
                    Text(
                        text = "No assessments are posted for ${selectedInstructorLabel.ifBlank { "this class" }} yet.",
                        color = colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                } else {
                    // Keyed only on onTakeQuiz, because showClassDialog is a stable holder that
                    // the handler writes through.
                    val onQuizSelected =
                        remember(onTakeQuiz) {
                            QuizSelectedHandler(onTakeQuiz, showClassDialog)
                        }
                    QuizList(
                        state.quizzes,
                        onQuizSelected,
                    )
                }
                HorizontalDivider()
                Text(
                    text = "Join Another Class",
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleSmall,
                )
                Text(
                    "Use another class code if you are enrolled in more than one class.",
                    style = MaterialTheme.typography.bodyMedium,
                )
            } else {
                Text(
                    "Enter the class code provided by your educator.",
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            // Typing goes through an updater that also receives the info and error holders, so an
            // edit can change the lookup card and the message shown below.
            val onClassCodeChange =
                remember(dashboardClassCode) {
                    DashboardClassCodeUpdater(
                        dashboardClassCode = dashboardClassCode,
                        dashboardClassCodeInfo = dashboardClassCodeInfo,
                        dashboardClassCodeError = dashboardClassCodeError,
                    )
                }
            // The field is locked while a code is being validated or a join is running, so the
            // code cannot change during either step.
            OutlinedTextField(
                value = dashboardClassCode.value,
                onValueChange = onClassCodeChange,
                modifier = Modifier.fillMaxWidth(),
                enabled = !isDashboardClassCodeValidating.value && !isDashboardClassJoining.value,
                label = LambdaRegistry.lambda_41,
                placeholder = LambdaRegistry.lambda_42,
                singleLine = true,
            )
            // The info card appears only when a lookup result is present. A null value hides it
            // completely.
            dashboardClassCodeInfo.value?.let { info ->
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(14.dp),
                    color = colorScheme.primary.copy(alpha = 0.08f),
                    border =
                        BorderStroke(
                            1.dp,
                            colorScheme.primary.copy(alpha = 0.35f),
                        ),
                ) {
                    ClassInfoContent(info)
                }
            }
            // A null or blank error shows nothing, so an empty string also clears the message.
            dashboardClassCodeError.value?.takeIf { it.isNotBlank() }?.let {
                Text(
                    text = it,
                    color = colorScheme.error,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}

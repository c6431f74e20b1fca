/*
 * Selects a class option for a student: it stores the option's class id, resets the tab index to
 * 0, and asks the caller to switch instructors only when the option names a different one.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.dto.StudentClassSummary

class InstructorOptionSelectAction(
    private val option: StudentClassSummary,
    private val activeInstructorUsername: String,
    private val onSelectInstructor: (String) -> Unit,
    private val selectedClassId: MutableState<String?>,
    private val selectedTab: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        selectedClassId.value = option.class_id
        selectedTab.intValue = 0
        // A blank educator username, or one that is already active, makes no call; for example, an
        // option "a" with active "a" only updates the class and tab.
        if (option.educator_username.isNotBlank() && option.educator_username != activeInstructorUsername) {
            onSelectInstructor(option.educator_username)
        }
    }
}

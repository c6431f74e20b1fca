/*
 * Renders the save button of the student form sheet. The form field states are handed unchanged to
 * StudentSaveAction, which becomes the click handler. isCreateMode goes to both the action and the
 * label, so the button picks between a new or existing student save and shows a matching caption.
 * The button is disabled while isSaving is true, which blocks a second tap during a save.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.material3.Button
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import app.dto.AdminStudentItem
import app.dto.ClassInfo

class StudentFormSheetContent(
    private val isSaving: Boolean,
    private val isCreateMode: Boolean,
    private val educatorClasses: List<ClassInfo>,
    private val onSaveNewStudent: (AdminNewStudentDraft) -> Unit,
    private val onSaveExistingStudent: (String, AdminStudentItem) -> Unit,
    private val seed: AdminStudentItem?,
    private val username: MutableState<String>,
    private val fullName: MutableState<String>,
    private val validationError: MutableState<String?>,
    private val schedulesText: MutableState<String>,
    private val password: MutableState<String>,
    private val classId: MutableState<String>,
    private val course: MutableState<String>,
    private val isTransferee: MutableState<Boolean>,
    private val transferStartDate: MutableState<String>,
    private val email: MutableState<String>,
    private val studentId: MutableState<String>,
    private val semester: MutableState<String>,
    private val schoolYear: MutableState<String>,
    private val transferSchool: MutableState<String>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The action is rebuilt on each recomposition. Because it holds the state objects and not
        // their values, edits typed after this point are still seen when the button is clicked.
        val save = StudentSaveAction(
            isCreateMode, educatorClasses, onSaveNewStudent, onSaveExistingStudent, seed,
            username, fullName, validationError, schedulesText, password, classId, course,
            isTransferee, transferStartDate, email, studentId, semester, schoolYear, transferSchool,
        )
        // The label lambda is given a fixed group key, so Compose can track it across
        // recompositions.
        Button(
            onClick = save,
            enabled = !isSaving,
            content = composableLambda(currentComposer, -1661707136, true, SaveButtonLabel9(isSaving, isCreateMode)),
        )
    }
}

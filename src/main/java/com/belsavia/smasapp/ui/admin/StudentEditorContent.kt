/*
 * Passes every argument unchanged to StudentEditor, giving a composable with the same parameters
 * and no state or logic of its own.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import app.dto.ClassInfo
import app.dto.Student

/**
 * Each argument keeps the contract StudentEditor gives it. onUpdateStudentAvatarFraming takes a
 * student id, a scale and two offsets given as fractions, and onLoadEnrolledClasses takes an Int
 * whose meaning lies in StudentEditor.
 */
@Composable
fun StudentEditorContent(
    seed: Student,
    isCreateMode: Boolean,
    isSaving: Boolean,
    availableCourses: Map<String, String>,
    availableSemesters: List<String>,
    availableSchoolYears: List<String>,
    enrolledClasses: List<ClassInfo>,
    isLoadingEnrolledClasses: Boolean,
    educatorClasses: List<ClassInfo>,
    onDismiss: () -> Unit,
    onSaveNewStudent: (Student) -> Unit,
    onSaveExistingStudent: (Student, Student) -> Unit,
    onUploadStudentAvatar: (Student) -> Unit,
    onClearStudentAvatar: (Student) -> Unit,
    onUpdateStudentAvatarFraming: (
        studentId: String,
        scale: Float,
        offsetXFraction: Float,
        offsetYFraction: Float,
    ) -> Unit,
    onLoadEnrolledClasses: (Int) -> Unit,
) {
    // The fully qualified call names this package's StudentEditor explicitly. All arguments are
    // passed by name, so a change to the order of either parameter list cannot swap callbacks of
    // the same type, such as onUploadStudentAvatar and onClearStudentAvatar.
    com.belsavia.smasapp.ui.admin.StudentEditor(
        seed = seed,
        isCreateMode = isCreateMode,
        isSaving = isSaving,
        availableCourses = availableCourses,
        availableSemesters = availableSemesters,
        availableSchoolYears = availableSchoolYears,
        enrolledClasses = enrolledClasses,
        isLoadingEnrolledClasses = isLoadingEnrolledClasses,
        educatorClasses = educatorClasses,
        onDismiss = onDismiss,
        onSaveNewStudent = onSaveNewStudent,
        onSaveExistingStudent = onSaveExistingStudent,
        onUploadStudentAvatar = onUploadStudentAvatar,
        onClearStudentAvatar = onClearStudentAvatar,
        onUpdateStudentAvatarFraming =
            onUpdateStudentAvatarFraming,
        onLoadEnrolledClasses = onLoadEnrolledClasses,
    )
}

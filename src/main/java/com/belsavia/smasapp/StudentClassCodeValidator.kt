/*
 * Checks the class code entry in a fixed order. A missing registered student or a blank code sets
 * studentClassCodeError. Only when both checks pass is ValidateStudentClassCodeCoroutine launched
 * with the trimmed code and its progress, error and info states.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import dto.StudentRegistration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StudentClassCodeValidator(
    private val coroutineScope: CoroutineScope,
    private val studentClassCode: MutableState<String>,
    private val phase2RegisteredStudent: MutableState<StudentRegistration?>,
    private val studentClassCodeError: MutableState<String?>,
    private val isValidatingStudentClassCode: MutableState<Boolean>,
    private val studentClassCodeInfo: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        // Trimmed so "  ABC12 " is sent as "ABC12" and input made only of spaces counts as blank.
        val code = studentClassCode.value.trim()
        when {
            // Checked before the code, so without a registration even an empty code gets the
            // account message.
            phase2RegisteredStudent.value == null -> {
                studentClassCodeError.value = "Create your student account with Google before entering a class code."
            }
            code.isBlank() -> {
                studentClassCodeError.value = "Enter the class code from your educator."
            }
            else -> coroutineScope.launch {
                ValidateStudentClassCodeCoroutine(
                    code = code,
                    isValidatingStudentClassCode = isValidatingStudentClassCode,
                    studentClassCodeError = studentClassCodeError,
                    studentClassCodeInfo = studentClassCodeInfo
                ).invoke()
            }
        }
    }
}

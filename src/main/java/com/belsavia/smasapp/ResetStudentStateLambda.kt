/*
 * Resets all fourteen student states passed in, covering the Google user, the registration fields,
 * the per-field errors and the class code data: nullable holders go to null, text fields to "" and
 * the agree-terms flag to false.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class ResetStudentStateLambda(
	private val studentGoogleUser: MutableState<Any?>,
	private val studentGoogleError: MutableState<String?>,
	private val phase2RegisteredStudent: MutableState<Any?>,
	private val studentRegistrationFullName: MutableState<String>,
	private val studentRegistrationEmail: MutableState<String>,
	private val studentRegistrationCourse: MutableState<String>,
	private val studentRegistrationId: MutableState<String>,
	private val studentRegistrationAgreeTerms: MutableState<Boolean>,
	private val studentFullNameError: MutableState<String?>,
	private val studentCourseError: MutableState<String?>,
	private val studentAgreeTermsError: MutableState<String?>,
	private val studentClassCode: MutableState<String>,
	private val studentClassCodeInfo: MutableState<Any?>,
	private val studentClassCodeError: MutableState<String?>,
) : Lambda<Unit>(0), Function0<Unit> {
	/**
	 * Each write goes to its own MutableState, so readers of any one of them see the cleared
	 * value; nothing is read first, so a second call gives the same result.
	 */
	override fun invoke() {
		studentGoogleUser.value = null
		studentGoogleError.value = null
		phase2RegisteredStudent.value = null
		studentRegistrationFullName.value = ""
		studentRegistrationEmail.value = ""
		studentRegistrationCourse.value = ""
		studentRegistrationId.value = ""
		studentRegistrationAgreeTerms.value = false
		studentFullNameError.value = null
		studentCourseError.value = null
		studentAgreeTermsError.value = null
		// The class code, its info and its error are cleared together, so no info or error
		// outlives the code it was tied to.
		studentClassCode.value = ""
		studentClassCodeInfo.value = null
		studentClassCodeError.value = null
	}
}

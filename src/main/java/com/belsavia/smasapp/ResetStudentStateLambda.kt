package com.belsavia.smasapp

import R.Z_2
import kotlin.jvm.internal.Lambda

class ResetStudentStateLambda(
	private val `$studentGoogleUser`: Z_2<Any?>,
	private val `$studentGoogleError`: Z_2<String?>,
	private val `$phase2RegisteredStudent`: Z_2<Any?>,
	private val `$studentRegistrationFullName`: Z_2<String>,
	private val `$studentRegistrationEmail`: Z_2<String>,
	private val `$studentRegistrationCourse`: Z_2<String>,
	private val `$studentRegistrationId`: Z_2<String>,
	private val `$studentRegistrationAgreeTerms`: Z_2<Boolean>,
	private val `$studentFullNameError`: Z_2<String?>,
	private val `$studentCourseError`: Z_2<String?>,
	private val `$studentAgreeTermsError`: Z_2<String?>,
	private val `$studentClassCode`: Z_2<String>,
	private val `$studentClassCodeInfo`: Z_2<Any?>,
	private val `$studentClassCodeError`: Z_2<String?>,
) : Lambda<Unit>(0), Function0<Unit> {
	/**
	 * Returns every student sign-in, registration and class-code field to its empty value:
	 * nullable fields become null, text fields become empty strings, and the terms checkbox
	 * becomes false. Any new field added to this flow must also be reset here, or stale input will
	 * show up the next time it is opened.
	 */
	override fun invoke() {
		`$studentGoogleUser`.value = null
		`$studentGoogleError`.value = null
		`$phase2RegisteredStudent`.value = null
		`$studentRegistrationFullName`.value = ""
		`$studentRegistrationEmail`.value = ""
		`$studentRegistrationCourse`.value = ""
		`$studentRegistrationId`.value = ""
		`$studentRegistrationAgreeTerms`.value = false
		`$studentFullNameError`.value = null
		`$studentCourseError`.value = null
		`$studentAgreeTermsError`.value = null
		`$studentClassCode`.value = ""
		`$studentClassCodeInfo`.value = null
		`$studentClassCodeError`.value = null
	}
}

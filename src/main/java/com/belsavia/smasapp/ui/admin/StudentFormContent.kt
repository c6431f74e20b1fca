/*
 * Builds the student editor form as a vertical column. The column holds an optional validation
 * error line, followed by FormSection blocks in a fixed order: Profile Photo (only when
 * isCreateMode is false), Account, Personal Info and Academic Info. Each section's content is a
 * separate object built from the state holders and values this object was constructed with.
 * Orientation changes one number in the column modifier.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.ClassInfo
import app.dto.Student

class StudentFormContent(
    private val isPortrait: Boolean,
    private val isCreateMode: Boolean,
    private val validationError: R.Z_2,
    private val seed: Student,
    private val avatarPosX: R.W_2,
    private val avatarStatus: R.Z_2,
    private val avatarPosY: R.W_2,
    private val avatarScale: R.W_2,
    private val fullName: R.Z_2,
    private val isSaving: Boolean,
    private val showClearConfirmation: R.Z_2,
    private val onUploadStudentAvatar: Function1<String, Unit>,
    private val username: R.Z_2,
    private val password: R.Z_2,
    private val resetPasswordError: R.Z_2,
    private val showResetPasswordConfirm: R.Z_2,
    private val isResettingPassword: R.Z_2,
    private val email: R.Z_2,
    private val studentId: R.Z_2,
    private val educatorClasses: List<ClassInfo>,
    private val transferSchool: R.Z_2,
    private val transferStartDate: R.Z_2,
    private val availableCourses: Map<String, String>,
    private val course: R.Z_2,
    private val availableSemesters: List<String>,
    private val semester: R.Z_2,
    private val schoolYearOptions: List<String>,
    private val schoolYear: R.Z_2,
    private val classId: R.Z_2,
    private val isTransferee: R.Z_2,
    private val isLoadingEnrolledClasses: Boolean,
    private val enrolledSubjectSchedules: List<String>
) : Function2<R.o_2, Int, Unit> {
    override fun invoke(
        composer: R.o_2,
        changed: Int
    ) {
        // If (changed and 11) is 2 and composer.E() is true, it calls composer.R() and returns
        // with nothing drawn. For example, changed 10 gives 10 and 11 = 10, so the form is always
        // built.
        if ((changed and 11) == 2 && composer.E()) {
            composer.R()
            return
        }

        // The modifier chain gets 560f when isPortrait is true and 420f otherwise. It also takes a
        // 1.0f and a 0.0f argument, and is then combined with Z4.B4_2.b(composer).
        val modifierPaddingValues = Z4.B4_2.c(
            androidx.compose.foundation.layout.c_2.i(
                androidx.compose.foundation.layout.c_2.e(d0.n_2.a, 1.0f),
                0.0f,
                if (isPortrait) 560f else 420f,
                1
            ),
            Z4.B4_2.b(composer)
        )

        val arrangement = y.l_2.h(16f)
        // The sections below are built from these local val copies rather than from the fields, so
        // every section object gets exactly the references and values read at this point of the
        // call.
        val isCreateModeFinal = isCreateMode
        val validationErrorFinal = validationError
        val seedFinal = seed
        val avatarPosXFinal = avatarPosX
        val avatarStatusFinal = avatarStatus
        val avatarPosYFinal = avatarPosY
        val avatarScaleFinal = avatarScale
        val fullNameFinal = fullName
        val isSavingFinal = isSaving
        val showClearConfirmationFinal = showClearConfirmation
        val onUploadStudentAvatarFinal = onUploadStudentAvatar
        val usernameFinal = username
        val passwordFinal = password
        val resetPasswordErrorFinal = resetPasswordError
        val showResetPasswordConfirmFinal = showResetPasswordConfirm
        val isResettingPasswordFinal = isResettingPassword
        val emailFinal = email
        val studentIdFinal = studentId
        val educatorClassesFinal = educatorClasses
        val transferSchoolFinal = transferSchool
        val transferStartDateFinal = transferStartDate
        val availableCoursesFinal = availableCourses
        val courseFinal = course
        val availableSemestersFinal = availableSemesters
        val semesterFinal = semester
        val schoolYearOptionsFinal = schoolYearOptions
        val schoolYearFinal = schoolYear
        val classIdFinal = classId
        val isTransfereeFinal = isTransferee
        val isLoadingEnrolledClassesFinal = isLoadingEnrolledClasses
        val enrolledSubjectSchedulesFinal = enrolledSubjectSchedules

        composer.X(-483455358)
        val columnPolicy = y.w_2.a(arrangement, d0.b_2.I, composer)
        composer.X(-1323940314)
        val columnKeyHash = composer.P
        val columnLocals = composer.o()
        val nodeFactory = y0.i_2.b
        val columnContent = w0.W_2.i(modifierPaddingValues)
        composer.a0()
        // composer.O chooses between composer.n(nodeFactory) and composer.m0(). The same flag also
        // forces the key-hash branch below.
        if (composer.O) composer.n(nodeFactory) else composer.m0()
        R.p_2.Z(y0.i_2.f, composer, columnPolicy)
        R.p_2.Z(y0.i_2.e, composer, columnLocals)
        val setKeyHash = y0.i_2.i
        // e.b_2.w runs when composer.O is set, or when composer.N() returns something other than
        // columnKeyHash; otherwise it is skipped.
        if (composer.O || composer.N() != columnKeyHash) {
            e.b_2.w(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        e.b_2.x(0, columnContent, R.A0_2(composer), composer, 2058660585)
        // This X call is closed by composer.s(false) right after the if, whether or not the error
        // was drawn, so both branches make the same calls. The photo block follows the same
        // pattern, so any new conditional block should keep that pairing.
        composer.X(648876784)
        // The error line appears only for non-null, non-blank text. For example, "   " is blank
        // and draws nothing, while "Name required" is shown.
        val error = validationErrorFinal.value as String?
        if (error != null && !error.isBlank()) {
            // The value is read a second time here; the ?: "" fallback below only matters if this
            // second read returns null.
            val validationError = validationErrorFinal.value as String?
            N.O6_2.b(
                validationError ?: "",
                null,
                (composer.l(N.Y0_2.a) as N.W0_2).w,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                131066
            )
        }
        composer.s(false)
        composer.X(648886744)
        // Profile Photo is left out entirely when isCreateMode is true; the other three sections
        // do not depend on this flag for their presence.
        if (!isCreateModeFinal) {
            AdminColors.FormSection(
                "Profile Photo",
                Z.f_2.b(
                    composer,
                    -2115252600,
                    true,
                    StudentAvatarEditor(
                        seedFinal,
                        avatarPosXFinal,
                        avatarStatusFinal,
                        avatarPosYFinal,
                        avatarScaleFinal,
                        fullNameFinal,
                        isSavingFinal,
                        showClearConfirmationFinal,
                        onUploadStudentAvatarFinal
                    )
                ),
                composer,
                54
            )
        }
        composer.s(false)

        // Account is always drawn. It also receives isCreateModeFinal, along with the username,
        // password, saving flag and the three reset-password holders.
        AdminColors.FormSection(
            "Account",
            Z.f_2.b(
                composer,
                -985032166,
                true,
                StudentEditorSectionContent(
                    usernameFinal,
                    isCreateModeFinal,
                    passwordFinal,
                    isSavingFinal,
                    resetPasswordErrorFinal,
                    showResetPasswordConfirmFinal,
                    isResettingPasswordFinal
                )
            ),
            composer,
            54
        )
        // fullNameFinal is passed both here and to the photo editor above, so both sections work
        // with the same holder.
        AdminColors.FormSection(
            "Personal Info",
            Z.f_2.b(
                composer,
                2051991491,
                true,
                StudentEditorFields(fullNameFinal, emailFinal, studentIdFinal)
            ),
            composer,
            54
        )
        // Academic Info gets the widest input, including isCreateModeFinal, the courses map,
        // semester and school-year option lists, the educator classes and the enrolled-classes
        // loading flag with its schedule list.
        AdminColors.FormSection(
            "Academic Info",
            Z.f_2.b(
                composer,
                1297967202,
                true,
                AcademicInfoSectionContent(
                    isCreateModeFinal,
                    educatorClassesFinal,
                    transferSchoolFinal,
                    transferStartDateFinal,
                    availableCoursesFinal,
                    courseFinal,
                    availableSemestersFinal,
                    semesterFinal,
                    schoolYearOptionsFinal,
                    schoolYearFinal,
                    classIdFinal,
                    isTransfereeFinal,
                    isLoadingEnrolledClassesFinal,
                    enrolledSubjectSchedulesFinal
                )
            ),
            composer,
            54
        )

        // Called after the last FormSection, so all sections are emitted between the column setup
        // above and this call.
        e.b_2.C(composer, false, true, false, false)
    }
}

/*
 * Packages the inputs of the classes screen into a composable object with no parameters, then
 * renders ClassesScreen from them when invoked. The captured data covers quizzes, class summaries,
 * the current student, instructor options, class-code entry and join status, a local feed cache,
 * refresh signals and navigation callbacks; every value goes through unchanged under its own name,
 * including pagerModifier.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.ui.student.state.StudentState
import app.dto.ClassCodeInfo
import app.dto.ClassSummary

/**
 * Fields are read-only, so plain values like classCode, isJoiningClass and pullRefreshSignal are
 * fixed for this instance and a new instance is needed to show updated ones, while
 * studentFeedCache and sharedState are handed over as the same objects.
 */
class StudentShellContentLambda(
    private val quizzes: List<Quiz>,
    private val classes: List<ClassSummary>,
    private val currentStudentUsername: String,
    private val currentStudentFullName: String,
    private val currentStudentAvatarUrl: String,
    private val onOpenPostEditor: (String) -> Unit,
    private val instructorOptions: List<StudentInstructorContextOption>,
    private val activeInstructorUsername: String,
    private val classCode: String,
    private val classCodeInfo: ClassCodeInfo?,
    private val classCodeError: String,
    private val isValidatingClassCode: Boolean,
    private val isJoiningClass: Boolean,
    private val studentFeedCache: LocalCacheStore,
    private val assessmentRefreshSignal: Int,
    private val pullRefreshSignal: Int,
    private val onActiveTabLoadingChanged: (Boolean) -> Unit,
    private val initialClassId: String?,
    private val initialTab: String,
    private val onClassCodeChanged: (String) -> Unit,
    private val onValidateClassCode: () -> Unit,
    private val onJoinClass: () -> Unit,
    private val onSelectInstructor: (String) -> Unit,
    private val onTakeQuiz: (InstructorQuiz, String) -> Unit,
    private val onBack: () -> Unit,
    private val sharedState: StudentState,
    private val classesResolved: Boolean,
    private val openItemCountsByClassId: Map<String, Int>,
    private val pagerModifier: Modifier,
) : @Composable () -> Unit {
    /**
     * Holds no logic of its own: each composition makes one ClassesScreen call, and results such
     * as code validation or joining flow back only through the callbacks passed in.
     */
    @Composable
    override fun invoke() {
        // Named arguments line up one to one with fields; a missing non-default ClassesScreen
        // parameter would fail to compile here.
        ClassesScreen(
            quizzes = quizzes,
            classes = classes,
            currentStudentUsername = currentStudentUsername,
            currentStudentFullName = currentStudentFullName,
            currentStudentAvatarUrl = currentStudentAvatarUrl,
            onOpenPostEditor = onOpenPostEditor,
            instructorOptions = instructorOptions,
            activeInstructorUsername = activeInstructorUsername,
            classCode = classCode,
            classCodeInfo = classCodeInfo,
            classCodeError = classCodeError,
            isValidatingClassCode = isValidatingClassCode,
            isJoiningClass = isJoiningClass,
            studentFeedCache = studentFeedCache,
            assessmentRefreshSignal = assessmentRefreshSignal,
            pullRefreshSignal = pullRefreshSignal,
            onActiveTabLoadingChanged = onActiveTabLoadingChanged,
            initialClassId = initialClassId,
            initialTab = initialTab,
            onClassCodeChanged = onClassCodeChanged,
            onValidateClassCode = onValidateClassCode,
            onJoinClass = onJoinClass,
            onSelectInstructor = onSelectInstructor,
            onTakeQuiz = onTakeQuiz,
            onBack = onBack,
            sharedState = sharedState,
            classesResolved = classesResolved,
            openItemCountsByClassId = openItemCountsByClassId,
            pagerModifier = pagerModifier
        )
    }
}

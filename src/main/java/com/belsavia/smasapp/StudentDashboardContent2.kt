/*
 * Wraps a ClassesScreen call in a no-argument composable object, so the screen can be handed
 * around as a plain lambda, for example as pager content. All inputs are fixed when the object is
 * built and are forwarded unchanged each time it composes. The fields are plain values rather than
 * State, so a changed value reaches ClassesScreen only when a new instance is built with it. Only
 * the callbacks and sharedState can carry changes made after construction back to the caller.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import com.belsavia.smasapp.ui.student.state.StudentState
import com.belsavia.smasapp.data.local.LocalCacheStore
import androidx.compose.ui.Modifier
import app.dto.ClassCodeInfo
import app.dto.ClassSummary

/**
 * Holds 29 values: quiz and class lists, the signed-in student's identity, the instructor choice,
 * the class-code join inputs and flags, the feed cache, the refresh signals, the initial class and
 * tab, the callbacks, and the pager modifier.
 */
class StudentDashboardContent2(
    private val quizzes: List<Quiz>,
    private val classes: List<ClassSummary>,
    private val currentStudentUsername: String,
    private val currentStudentFullName: String?,
    private val currentStudentAvatarUrl: String?,
    private val onOpenPostEditor: (Int) -> Unit,
    private val instructorOptions: List<InstructorContextOption>,
    private val activeInstructorUsername: String?,
    private val classCode: String,
    private val classCodeInfo: ClassCodeInfo?,
    private val classCodeError: String?,
    private val isValidatingClassCode: Boolean,
    private val isJoiningClass: Boolean,
    private val studentFeedCache: LocalCacheStore,
    private val assessmentRefreshSignal: Int,
    private val pullRefreshSignal: Int,
    private val onActiveTabLoadingChanged: (Boolean) -> Unit,
    private val initialClassId: String?,
    private val initialTab: String?,
    private val onClassCodeChanged: (String) -> Unit,
    private val onValidateClassCode: () -> Unit,
    private val onJoinClass: () -> Unit,
    private val onSelectInstructor: (String) -> Unit,
    private val onTakeQuiz: (Quiz, LocalClassEntity?) -> Unit,
    private val onBack: () -> Unit,
    private val sharedState: StudentState,
    private val classesResolved: Boolean,
    private val openItemCountsByClassId: Map<String, Int>,
    private val pagerModifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each field goes to the ClassesScreen parameter of the same name with no conversion, and
        // this wrapper adds no defaults or checks, so a new ClassesScreen parameter needs a
        // matching field here.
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

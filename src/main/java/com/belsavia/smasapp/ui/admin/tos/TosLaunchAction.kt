/*
 * Click handler that starts creating a linked assessment for one TOS: invoking it launches
 * CreateLinkedAssessmentLambda in the given coroutine scope, passing the TOS id, the editor
 * callback and the screen's state holders. The class only forwards them; the shared MutableState
 * objects are how the launched work reports loading, errors, messages and results back to the
 * screen.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

internal class TosLaunchAction(
    private val coroutineScope: kotlinx.coroutines.CoroutineScope,
    private val tosId: Int,
    private val onOpenQuizEditorById: (quizId: Int, mode: String, examId: Int) -> Unit,
    private val isMutating: MutableState<Boolean>,
    private val mutationMessage: MutableState<String?>,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val compliance: MutableState<ComplianceResponse?>,
    private val tosDetail: MutableState<TOSDetailResponse?>,
    private val correctionCount: MutableState<Int>,
    private val examState: MutableState<Pair<Int?, AssessmentExamResponse?>?>,
    private val quizDetail: MutableState<QuizDetail?>,
    private val createSupported: MutableState<Boolean>
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val quizAssessmentEnabled = ComplianceScreenKt.DEFAULT_INDEX
        // launch returns at once, so invoke does not wait; the work runs in coroutineScope and is
        // cancelled along with it.
        coroutineScope.launch(
           block = CreateLinkedAssessmentLambda(
               tosId = tosId,
               onOpenQuizEditorById = onOpenQuizEditorById,
               isMutating = isMutating,
               mutationMessage = mutationMessage,
               isLoading = isLoading,
               errorMessage = errorMessage,
               compliance = compliance,
               tosDetail = tosDetail,
               correctionCount = correctionCount,
               examState = examState,
               quizDetail = quizDetail,
               createSupported = createSupported
           )
        )
    }
}

/*
 * Turns a quiz save request into a fire-and-forget call. Each invoke starts a new coroutine in
 * coroutineScope, which builds an AdminQuizEditorSaveCoroutine from the request and from every
 * state holder and callback this class was given, then runs it. Because the class implements
 * (AdminQuizSaveRequest) -> Unit, UI code can take it as a plain callback. The caller gets control
 * back at once, and a save's lifetime follows coroutineScope, so cancelling that scope cancels
 * saves still in progress.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.ui.admin.tos.TosQuestionGuidance
import dto.AdminQuizDetail
import app.dto.AdminQuizSaveRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Launches the quiz save in the background. */
internal class AdminQuizUpdateRequestHandler(
    private val coroutineScope: CoroutineScope,
    private val localSyncRepository: LocalCacheStore,
    private val refreshAdminQuizzes: (Boolean, Boolean) -> Unit,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val refreshAdminSyncSnapshot: suspend () -> Unit,
    private val isSavingAdminQuiz: MutableState<Boolean>,
    private val adminQuizEditorSeed: MutableState<AdminQuizDetail?>,
    private val adminSelectedQuizDetail: MutableState<AdminQuizDetail?>,
    private val adminQuizzes: MutableState<List<AdminQuizSummary>>,
    private val adminQuizUpdateFailureMessage: MutableState<String?>,
    private val adminQuizEditorGuidance: MutableState<TosQuestionGuidance?>,
    private val adminQuizEditorPendingAiCandidates: MutableState<List<AdminQuizEditorPendingQuestion>>,
    private val adminQuizEditorTargetQuestion: MutableState<AdminQuizEditorTargetQuestion?>,
    private val adminQuizUpdateSuccessMessage: MutableState<String?>
) : (AdminQuizSaveRequest) -> Unit {
    /**
     * Returns before the save finishes, so two quick calls start two independent coroutines that
     * write to the same MutableState objects.
     */
    override fun invoke(request: AdminQuizSaveRequest) {
        coroutineScope.launch {
            // A fresh instance per request carries the request plus references to the shared
            // states, so its results appear in the same editor, quiz list and message states the
            // UI observes.
            AdminQuizEditorSaveCoroutine(
                request = request,
                localSyncRepository = localSyncRepository,
                refreshAdminQuizzes = refreshAdminQuizzes,
                activity = activity,
                forceAdminSessionExpiredLogout = forceAdminSessionExpiredLogout,
                refreshAdminSyncSnapshot = refreshAdminSyncSnapshot,
                isSavingAdminQuiz = isSavingAdminQuiz,
                adminQuizEditorSeed = adminQuizEditorSeed,
                adminSelectedQuizDetail = adminSelectedQuizDetail,
                adminQuizzes = adminQuizzes,
                adminQuizUpdateFailureMessage = adminQuizUpdateFailureMessage,
                adminQuizEditorGuidance = adminQuizEditorGuidance,
                adminQuizEditorPendingAiCandidates = adminQuizEditorPendingAiCandidates,
                adminQuizEditorTargetQuestion = adminQuizEditorTargetQuestion,
                adminQuizUpdateSuccessMessage = adminQuizUpdateSuccessMessage
            ).invoke()
        }
    }
}

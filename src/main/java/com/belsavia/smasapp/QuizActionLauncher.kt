/*
 * Moves a quiz to the recycle bin when invoked with a list item. It launches a coroutine in the
 * given scope and soft-deletes the quiz in the local sync repository. It then refreshes the quiz
 * list, clears the selected quiz detail and shows the moved-to-recycle-bin notice. An
 * UnauthorizedException forces the session-expired logout, and any other exception opens the
 * failure dialog.
 */
package com.belsavia.smasapp

import app.dto.AdminQuizDetailResponse

import androidx.compose.runtime.MutableState
import app.dto.AdminQuizListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.belsavia.smasapp.data.local.LocalSyncRepository

/**
 * Implements a function type taking an AdminQuizListItem, so an instance can be passed directly
 * wherever a per-quiz click handler is expected.
 */
internal class QuizActionLauncher(
    private val coroutineScope: CoroutineScope,
    private val localSyncRepository: LocalSyncRepository,
    private val refreshAdminQuizzes: (String?, String?) -> Unit,
    private val showAdminMovedToRecycleBin: (String, String?) -> Unit,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val showAdminFailureDialog: (String?, String) -> Unit,
    private val adminFailureMessage: (UnauthorizedException?, String?, String) -> String,
    private val refreshAdminSyncSnapshot: suspend () -> Unit,
    private val showAdminSuccessToast: (String) -> Unit,
    private val adminSelectedQuizDetail: MutableState<AdminQuizDetailResponse?>,
    private val adminQuizzes: MutableState<List<AdminQuizListItem>>,
    private val adminQuizEditorSeed: MutableState<AdminQuizEditorSeed?>,
    private val adminQuizEditorGuidance: MutableState<AdminQuizEditorGuidance?>,
    private val adminQuizEditorPendingAiCandidates: MutableState<List<AdminQuizQuestionSnapshot>>,
    private val adminQuizEditorTargetQuestion: MutableState<AdminQuizQuestionSnapshot?>,
) : (AdminQuizListItem) -> Unit {
    override fun invoke(quiz: AdminQuizListItem) {
                        coroutineScope.launch {
                        val quizId = quiz.quiz_id
                        // A blank id ends the coroutine without touching the repository or any
                        // state.
                        if (quizId.isBlank()) return@launch
                        try {
                            localSyncRepository.softDeleteQuiz(quizId)
                            // The refresh runs only after the soft delete succeeds, so the list is
                            // rebuilt without the deleted quiz. Both arguments are passed as null.
                            refreshAdminQuizzes(null, null)
                            // The selected detail may refer to the quiz just removed, so it is
                            // dropped.
                            adminSelectedQuizDetail.value = null
                            showAdminMovedToRecycleBin("quiz", null)
                        } catch (e: UnauthorizedException) {
                            forceAdminSessionExpiredLogout(null)
                        } catch (e: Exception) {
                            // With no exception message this reads "quiz. " before trimming, and
                            // trim leaves "quiz.".
                            showAdminFailureDialog(null, "quiz. ${e.localizedMessage.orEmpty()}".trim())
                        }
                    }
    }
}

/*
 * Shows one action button for an exam revision, chosen by draft state. With no draft it offers
 * creation, with a draft and no pending changes it offers publishing, and otherwise it offers
 * saving. The creation and publishing actions take only the confirm state. The save action
 * receives the draft, question, check and message states along with the coroutine scope and the
 * busy flag.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import app.dto.ExamRevisionCheck
import app.dto.ExamRevisionVersion
import app.dto.ExamRevisionsResponse
import kotlinx.coroutines.CoroutineScope

private class ImportDraftContent(
    private val currentDraft: ExamRevisionVersion?,
    private val changes: RevisionChanges,
    private val confirm: MutableState<Boolean>,
    private val isBusy: MutableState<Boolean>,
    private val listing: MutableState<ExamRevisionsResponse?>,
    private val draft: MutableState<ExamRevisionVersion?>,
    private val quizId: Int,
    private val questions: MutableState<List<ExamRevisionQuestion>>,
    private val check: MutableState<ExamRevisionCheck?>,
    private val serverErrors: MutableState<List<String>>,
    private val infoMessage: MutableState<String?>,
    private val errorMessage: MutableState<String?>,
    private val coroutineScope: CoroutineScope,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A null listing leaves the button disabled, because null == true is false.
        if (currentDraft == null) {
            // A remember with no keys keeps the first action it builds across recompositions.
            Button(
                onClick = remember { RequestCreateConfirmAction(confirm) },
                enabled = !isBusy.value && listing.value?.can_create_revision == true,
            ) {
                Text("Create draft to fix this")
            }
        } else if (changes.isEmpty) {
            // Publishing also needs a loaded check that reports can_publish, so a null check
            // disables the button.
            Button(
                onClick = remember { RequestPublishConfirmAction(confirm) },
                enabled = !isBusy.value && check.value?.can_publish == true,
            ) {
                Text("Publish fixed exam")
            }
        } else {
            // The save action is built anew on each composition and is gated only by the busy
            // flag.
            Button(
                onClick = SaveDraftAction(
                    draft,
                    quizId,
                    questions,
                    check,
                    serverErrors,
                    infoMessage,
                    errorMessage,
                    coroutineScope,
                    isBusy,
                ),
                enabled = !isBusy.value,
            ) {
                Text("Save draft")
            }
        }
    }
}

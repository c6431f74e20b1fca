/*
 * Wraps the question editor in a rounded, full-width surface. invoke builds a 20dp rounded surface
 * in the theme's surface color and places QuestionEditorContentBody inside it, handing over every
 * captured value by name. The MutableState fields and the choices list are shared with the body,
 * so edits made there land in state owned by whoever built this object. saving, the loading and
 * error inputs and the other plain values are fixed snapshots, and they change only when a new
 * instance is composed.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.SharedQuestionDetail
import app.dto.TaxonomyItem

/** Captures [question], [saving], [isMcq], [choices], [competenciesLoading], [competenciesError], [competencies], [errorMessage], [stem], [localError], [answerIndex], [competencyId], [onDismiss], [onNoChanges], [onSave], then lays out the editor surface around [QuestionEditorContentBody]. */
class QuestionEditorContent3(
    private val question: SharedQuestionDetail,
    private val saving: Boolean,
    private val isMcq: Boolean,
    private val choices: SnapshotStateList<String>,
    private val competenciesLoading: Boolean,
    private val competenciesError: String?,
    private val competencies: List<TaxonomyItem>,
    private val errorMessage: String?,
    private val stem: MutableState<String?>,
    private val localError: MutableState<String?>,
    private val answerIndex: MutableState<Int?>,
    private val competencyId: MutableState<String?>,
    private val onDismiss: () -> Unit,
    private val onNoChanges: () -> Unit,
    private val onSave: (SharedQuestionDetail) -> Unit
) {

    /**
     * Nothing is remembered here: every invoke creates a fresh shape and rebuilds the surface from
     * the captured fields.
     */
    @Composable
    operator fun invoke() {
        // Full width, with the height capped at 620dp.
        val shape = RoundedCornerShape(20.dp)
        // The height limit is only an upper bound, so a short editor wraps to its own height. The
        // same shape object gives the surface its rounded outline.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 620.dp),
            shape = shape,
            color = MaterialTheme.colorScheme.surface,
            content = {
                QuestionEditorContentBody(
                    question = question,
                    saving = saving,
                    isMcq = isMcq,
                    choices = choices,
                    competenciesLoading = competenciesLoading,
                    competenciesError = competenciesError,
                    competencies = competencies,
                    errorMessage = errorMessage,
                    stem = stem,
                    localError = localError,
                    answerIndex = answerIndex,
                    competencyId = competencyId,
                    onDismiss = onDismiss,
                    onNoChanges = onNoChanges,
                    onSave = onSave
                )
            }
        )
    }
}

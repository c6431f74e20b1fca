/*
 * Dialog body that hands the quiz id, topic id-name pairs and both callbacks straight to
 * renderEditor.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable

@Composable
fun TosTopicEditorDialogContent(
    quizId: Int, 
    topics: List<Pair<Int, String>>, 
    onDismiss: () -> Unit, 
    onChanged: (TosExamDetailDto?) -> Unit
) {
    renderEditor(quizId, topics, onDismiss, onChanged)
}

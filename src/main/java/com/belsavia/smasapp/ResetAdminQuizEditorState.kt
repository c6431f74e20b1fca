/*
 * Builds an action that clears the quiz editor state by setting the seed, guidance and target
 * question to null.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

fun ResetAdminQuizEditorState(
    adminQuizEditorSeed: MutableState<Any?>,
    adminQuizEditorGuidance: MutableState<Any?>,
    adminQuizEditorPendingAiCandidates: MutableState<List<Any?>>,
    adminQuizEditorTargetQuestion: MutableState<Any?>
): () -> Unit {
    return {
        adminQuizEditorSeed.value = null
        adminQuizEditorGuidance.value = null
        // The candidates state holds a non-null list, so its cleared value is an empty list rather
        // than null.
        adminQuizEditorPendingAiCandidates.value = emptyList()
        adminQuizEditorTargetQuestion.value = null
    }
}

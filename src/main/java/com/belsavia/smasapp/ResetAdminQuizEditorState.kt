package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

fun ResetAdminQuizEditorState(
    adminQuizEditorSeed: MutableState<Any?>,
    adminQuizEditorGuidance: MutableState<Any?>,
    adminQuizEditorPendingAiCandidates: MutableState<List<Any?>>,
    adminQuizEditorTargetQuestion: MutableState<Any?>
): () -> Unit {
    // Clears every editor field together so no stale AI candidates survive.
    return {
        adminQuizEditorSeed.value = null as Any?
        adminQuizEditorGuidance.value = null as Any?
        adminQuizEditorPendingAiCandidates.value = emptyList()
        adminQuizEditorTargetQuestion.value = null as Any?
    }
}

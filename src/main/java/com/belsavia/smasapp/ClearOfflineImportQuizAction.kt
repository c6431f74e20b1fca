/*
 * Builds a callback that clears the held offline import quiz by setting it to null.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

private fun ClearOfflineImportQuizAction(adminOfflineImportQuiz: MutableState<AdminQuizData?>): () -> Unit =
    { adminOfflineImportQuiz.value = null }

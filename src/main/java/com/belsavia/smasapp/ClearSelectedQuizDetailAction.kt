/*
 * Returns an action that clears the selected quiz detail by setting it to null.
 */
package com.belsavia.smasapp

import app.dto.AdminQuizDetailResponse

import androidx.compose.runtime.MutableState

private fun clearSelectedQuizDetailAction(
    adminSelectedQuizDetail: MutableState<AdminQuizDetailResponse?>,
): () -> Unit = {
    adminSelectedQuizDetail.value = null
}

/*
 * Builds the error view shown when a TOS detail load fails: a column holding the current error
 * text and a retry button. The scope and states it holds go straight into a RetryLoadAction, so a
 * retry receives the same loading, error and detail states this view reads.
 */
package com.belsavia.smasapp.ui.admin.tos

import app.dto.TosDetailItem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

private class TosFormContent2(
    private val errorMessage: MutableState<String?>,
    private val coroutineScope: CoroutineScope,
    private val tosId: Int,
    private val isLoading: MutableState<Boolean>,
    private val detail: MutableState<TosDetailItem?>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // The group is skipped only when p2 and 11 equals 2 and the composer is skipping;
        // otherwise the column is emitted.
        if (p2 and 11 != 2 || !p1.skipping) {
            val modifier = Modifier.m(20)
            val verticalArrangement = Arrangement.h(10)
            Column(modifier = modifier, verticalArrangement = verticalArrangement) {
                // A null error shows as empty text.
                val text = errorMessage.value ?: ""
                Text(text, null, LocalColorScheme.current.w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p1, 0, 0, 131066)
                // A new RetryLoadAction is built each time this block composes.
                val retry = RetryLoadAction(coroutineScope, tosId, isLoading, errorMessage, detail)
                Button(retry, null, false, null, null, null, null, null, null, QuestionGradient.lambda_2, p1, 805306368, 510)
            }
        } else {
            p1.skipToGroupEnd()
        }
    }
}

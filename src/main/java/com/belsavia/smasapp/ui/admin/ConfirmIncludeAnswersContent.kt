package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Button
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

private class ConfirmIncludeAnswersContent(
    private val onConfirm: (Boolean) -> Unit,
    private val includeAnswers: MutableState<Boolean>,
) : Function2<Composer, Int, Unit> {
    /**
     * The handler is remembered per onConfirm; it reads includeAnswers when clicked, so it sees
     * the current checkbox value.
     */
    override fun invoke(p1: Composer, p2: Int) {
        val onClick = remember(onConfirm) {
            ConfirmIncludeAnswersHandler(onConfirm, includeAnswers)
        }
        Button(
            onClick = onClick,
            content = ComposableSingletons5.lambda_17,
        )
    }
}

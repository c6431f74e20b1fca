package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Passes the matching model and its change callback straight to the pairs editor.
 */
class ModelEditorContent(private val model: QuizMatchingModel, private val onChange: (QuizMatchingModel) -> Unit) : Content2 {
    @Composable
    override fun invoke(
        composer: Composer?,
        changed: Int
    ) {
        PairsEditor(model, onChange)
    }
}

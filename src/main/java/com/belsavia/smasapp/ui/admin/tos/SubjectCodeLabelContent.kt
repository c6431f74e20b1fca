package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Lambda class for Subject Code label.
 */
class SubjectCodeLabelContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The label does not change.
        val text = "Subject Code"
        Text(text)
    }

    companion object {
        /**
         * A single shared instance exists because the lambda captures no state.
         */
        @JvmField
        val INSTANCE = SubjectCodeLabelContent()
    }
}

package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Lambda class showing the "Delete" label in the error color.
 */
class DeleteButtonContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val text = "Delete"
        // The color is read from the error field of the theme colors.
        val color = MaterialTheme.colorScheme.error
        Text(text, color = color)
    }

    companion object {
        /**
         * A single shared instance exists because the lambda captures no state.
         */
        @JvmField
        val INSTANCE = DeleteButtonContent()
    }
}

package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text

/** Content lambda that renders the import-button text. */
object ImportQuestionsButtonContent {
    /** Renders the import button label. */
    @Composable
    fun invoke(scope: RowScope) {
        // The RowScope parameter fits the button content signature and is not used.
        Text(
            text = "Import Questions",
        )
    }
}

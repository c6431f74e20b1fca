package com.belsavia.smasapp.ui.admin.tos

import layout.RowScope
import material.Text
import androidx.compose.runtime.Composable

/**
 * Fixed label for the choose-questions button.
 */
private val ChooseQuestionsButtonContent: @Composable RowScope.() -> Unit = {
    Text("Choose Questions")
}

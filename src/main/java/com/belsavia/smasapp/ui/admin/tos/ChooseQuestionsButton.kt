/*
 * Renders the fixed text "Choose Questions" with a RowScope receiver, so it can only be invoked
 * inside a Row scope.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private object ChooseQuestionsButton {
    @Composable
    operator fun RowScope.invoke() {
        Text("Choose Questions")
    }
}

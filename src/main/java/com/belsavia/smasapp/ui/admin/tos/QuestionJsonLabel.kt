/*
 * Composable label slot that renders the fixed text for the question JSON field.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private class QuestionJsonLabel : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Text("Question JSON")
    }
}

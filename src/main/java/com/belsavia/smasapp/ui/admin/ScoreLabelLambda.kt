/*
 * Stateless composable that renders the fixed label "Score" as plain text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * "Score" text content
 */
internal object ScoreLabelLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text("Score")
    }
}

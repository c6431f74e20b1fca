/*
 * Renders a centered notice saying that no Daily Practice was completed for the selected week. The
 * wording depends on whether weekOffset is 0, and a button for opening practice appears only in
 * that case. weekOffset is a MutableState read during composition, so changing it recomposes the
 * card with the new message and the button shown or hidden.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

class WeekPracticeCardContent(
    private val visuals: AppPalette,
    private val onOpenPractice: () -> Unit,
    private val weekOffset: MutableState<Int>,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.padding(20.dp).fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // An offset of 0 gets the "this week" wording, and any other value, such as -1 or 2,
            // gets the "that week" wording.
            Text(
                text = if (weekOffset.value == 0) {
                    "No Daily Practice completed this week yet."
                } else {
                    "No Daily Practice completed that week."
                },
                color = visuals.bodyColor,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
            )
            // Practice can only be started for the current week
            if (weekOffset.value == 0) {
                // Clicking calls onOpenPractice directly, and the button's label content is the
                // shared LambdaRegistry.lambda20.
                Button(
                    onClick = onOpenPractice,
                    shape = RoundedCornerShape(14.dp),
                    content = LambdaRegistry.lambda20,
                )
            }
        }
    }
}

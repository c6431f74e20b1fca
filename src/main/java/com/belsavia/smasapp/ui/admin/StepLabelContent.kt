/*
 * Shows a one-based step label from a zero-based index, so stepIndex 0 reads "Step 1".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

public class StepLabelContent(private val stepIndex: Int) : @Composable () -> Unit {
    @Composable
    public override operator fun invoke() {
        Text("Step " + (stepIndex + 1))
    }
}

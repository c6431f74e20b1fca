/*
 * Shows one line of text saying that the given assessment label requires a TOS.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun AssessmentTosRequirementText(assessmentLabel: String) {
    Text(
        text = "$assessmentLabel requires a TOS",
    )
}

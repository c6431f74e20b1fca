/*
 * Draws the wizard step header: a step counter, the step indicator, and the title and helper text
 * taken from the given TosWizardStepCopy.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.AdminColors

@Composable
private fun StepHeaderContent(currentStep: Int, copy: TosWizardStepCopy) {
  Column(
      modifier = Modifier.padding(16.dp),
      verticalArrangement = Arrangement.spacedBy(10.dp),
  ) {
    // The total of five is written into the text, so currentStep 3 reads "STEP 3 OF 5". Changing
    // the number of steps means updating this string too.
    Text(
        text = "STEP $currentStep OF 5",
        color = MaterialTheme.colorScheme.primary,
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.labelMedium,
    )
    // Receives the same currentStep as the counter text, so the two always agree.
    TosWizardComponents.StepIndicator(currentStep = currentStep)
    Text(
        text = copy.title,
        color = AdminColors.primaryText(),
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.titleMedium,
    )
    Text(
        text = copy.helper,
        color = AdminColors.secondaryText(),
        style = MaterialTheme.typography.bodySmall,
    )
  }
}

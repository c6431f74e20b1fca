/*
 * Forwards the TOS title, subject code, current step, back callback and modifier to TosHeader. It
 * renames tosTitle to title and currentStep to step.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
private fun TosHeaderContent(
    tosTitle: String,
    subjectCode: String,
    currentStep: Int,
    onBack: () -> Unit,
    modifier: Modifier
) {
    TosHeader(
        title = tosTitle,
        subjectCode = subjectCode,
        step = currentStep,
        onBack = onBack,
        modifier = modifier
    )
}

/*
 * Builds the AI prompt button label, whose text changes once a generation package is present.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

fun AiPromptButtonLabel(current: app.dto.TosGenerationPackageResponse?): @Composable () -> Unit = {
    Text(if (current == null) "Generate with AI" else "AI Prompt Ready")
}

package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Content of the "Prepare AI Prompt" outlined button.
 */
@Composable
private fun RowScope.PrepareAiPromptButton() = Text("Prepare AI Prompt")

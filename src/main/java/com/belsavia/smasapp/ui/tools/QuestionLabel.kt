/*
 * Composable that shows the fixed text "Question" as a label.
 */
package com.belsavia.smasapp.ui.tools

@androidx.compose.runtime.Composable
private fun QuestionLabel() { androidx.compose.material3.Text(text = "Question") }

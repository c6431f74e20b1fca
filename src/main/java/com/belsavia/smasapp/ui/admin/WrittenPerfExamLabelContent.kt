/*
 * Shows the fixed text "Written / Perf. / Exam" with default styling.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun WrittenPerfExamLabel() = Text("Written / Perf. / Exam")

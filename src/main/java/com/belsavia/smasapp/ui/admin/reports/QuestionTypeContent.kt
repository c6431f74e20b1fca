/*
 * A composable that shows a report type card for a question type and forwards its click handler.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.runtime.Composable

@Composable
private fun QuestionTypeContent(type: QuestionType, onClick: () -> Unit) {
    ReportTypeCard(type = type, onClick = onClick)
}

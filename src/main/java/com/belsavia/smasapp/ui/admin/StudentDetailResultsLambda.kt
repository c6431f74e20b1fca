/*
 * Builds the column content for a student's recent results: a heading followed by one bordered
 * card per result. Each card hands the same callbacks and flags to AdminStudentResultCard.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.data.model.AdminStudentQuizResultItem

/**
 * Returns the content lambda instead of emitting UI itself. The lambda captures these arguments as
 * they were at this call, so new results or flags only appear after it is built again.
 */
private fun StudentDetailResultsLambda(
    results: List<AdminStudentQuizResultItem>,
    onSaveResultRemarks: (AdminStudentQuizResultItem, String) -> Unit,
    isCompactPhoneLayout: Boolean,
    knownSubjectCodes: List<String>,
    onOpenResultDetail: (AdminStudentQuizResultItem) -> Unit,
    isExportingResultPdf: Boolean,
    onExportResultPdf: (AdminStudentQuizResultItem) -> Unit,
    onDeleteStudentResult: (Int, () -> Unit) -> Unit
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth().padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Text(
            text = "Recent Results",
            color = adminThemeInk(),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.labelLarge
        )
        // Only the first eight entries, in the list's own order, are shown, so the caller's sort
        // decides which results appear. An empty list leaves only the heading.
        results.take(8).forEach { result ->
            Card(
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = adminPanelSurface()),
                border = BorderStroke(1.dp, adminPanelBorder())
            ) {
                // isExportingResultPdf is a single shared flag, so every card sees the same export
                // state. onDeleteStudentResult is passed unchanged as onDeleteRequest.
                AdminStudentResultCard(
                    item = result,
                    onSaveResultRemarks = onSaveResultRemarks,
                    isCompactPhoneLayout = isCompactPhoneLayout,
                    knownSubjectCodes = knownSubjectCodes,
                    onOpenResultDetail = onOpenResultDetail,
                    isExportingResultPdf = isExportingResultPdf,
                    onExportResultPdf = onExportResultPdf,
                    onDeleteRequest = onDeleteStudentResult
                )
            }
        }
    }
}

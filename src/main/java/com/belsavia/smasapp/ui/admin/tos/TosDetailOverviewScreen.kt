/*
 * Shows one TOS's details and offers the actions on it. A LaunchedEffect keyed on the TOS id and
 * [refreshSignal] fetches the detail into remembered state. The layout shows an error, a spinner
 * or the detail with its action buttons. Delete goes through a confirmation dialog whose confirm
 * button launches deleteTosCoroutine in this composable's coroutine scope. That call gets the
 * context, the refresh callback and the dialog's two state holders.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.TosDetailItem
import com.belsavia.smasapp.data.model.StudentClassSummary
import com.belsavia.smasapp.network.AdminRetrofitClient
import kotlinx.coroutines.launch

/**
 * One TOS opened from the list: its details and wizard progress, loaded again whenever
 * [refreshSignal] changes (the wizard bumps it on exit), with the ways on: continue in the wizard,
 * preview, compliance, delete (which closes the detail and reloads the list through [onRefreshed]).
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TosDetailScreen(
    tosId: Int,
    registrationSemesters: List<String>,
    onBack: () -> Unit,
    onRefreshed: () -> Unit,
    onEditInWizard: () -> Unit,
    onPreview: () -> Unit,
    onCompliance: () -> Unit,
    refreshSignal: Int,
    classes: List<StudentClassSummary>,
    onNavigateToManageClasses: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Captured here because the delete coroutine runs outside composition and cannot read
    // LocalContext itself.
    val context = LocalContext.current
    // This scope is cancelled when the screen leaves composition, which also cancels a delete
    // still in flight.
    val scope = rememberCoroutineScope()
    // All four holders are keyed on tosId, so switching to another TOS resets the detail, error,
    // deleting flag and dialog.
    val detail = remember(tosId) { mutableStateOf<TosDetailItem?>(null) }
    val errorMessage = remember(tosId) { mutableStateOf<String?>(null) }
    val isDeleting = remember(tosId) { mutableStateOf(false) }
    val showDeleteConfirm = remember(tosId) { mutableStateOf(false) }

    // Only the error is cleared before a reload, not the detail. A reload triggered by
    // refreshSignal therefore keeps the old detail on screen instead of showing the spinner.
    LaunchedEffect(tosId, refreshSignal) {
        errorMessage.value = null
        try {
            val response = AdminRetrofitClient.instance.getTosDetail(tosId)
            val body = response.body()
            // A successful response that has no `tos` object is treated as a failure, the same as
            // an HTTP error.
            if (response.isSuccessful && body?.success == true && body.tos != null) {
                detail.value = body.tos
            } else {
                errorMessage.value = body?.message?.takeIf { it.isNotBlank() } ?: "Could not load this TOS (${response.code()})."
            }
        } catch (e: Exception) {
            errorMessage.value = e.message?.takeIf { it.isNotBlank() } ?: "Could not load this TOS."
        }
    }

    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        TextButton(onClick = onBack) { Text("Back to TOS list") }
        val item = detail.value
        when {
            // The error shows only while no detail is loaded; if a reload fails after a good load,
            // the stale detail stays visible and the message is not shown.
            item == null && errorMessage.value != null ->
                Text(errorMessage.value.orEmpty(), color = MaterialTheme.colorScheme.error)
            item == null -> CircularProgressIndicator()
            else -> {
                Text(item.title, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
                StatusBadge(item.status)
                TosDetailInfoRow("Subject code", item.subject_code)
                TosDetailInfoRow("Assessment type", item.assessment_type)
                // A missing semester or school year shows an empty value instead of hiding the
                // row.
                TosDetailInfoRow("Semester", item.semester.orEmpty())
                TosDetailInfoRow("School year", item.school_year.orEmpty())
                TosDetailInfoRow("Total items", item.total_items.toString())
                TosDetailInfoRow("Total hours", formatHoursLabel(item.total_hours))
                TosDetailInfoRow("Topics", item.topics.size.toString())
                TosProgressSummaryCard(buildProgress(item))
                FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Button(onClick = onEditInWizard) { Text("Continue in wizard") }
                    OutlinedButton(onClick = onPreview) { Text("Preview") }
                    OutlinedButton(onClick = onCompliance) { Text("Compliance") }
                    // Disabled while a delete runs, so the dialog cannot be opened again
                    // meanwhile.
                    OutlinedButton(onClick = { showDeleteConfirm.value = true }, enabled = !isDeleting.value) { Text("Delete") }
                }
            }
        }
    }

    // The dialog is drawn outside the Column, so it still appears if the detail is replaced during
    // a reload.
    if (showDeleteConfirm.value) {
        // The title falls back to empty when the detail is not loaded. The confirm action hands
        // both the deleting flag and the dialog flag to deleteTosCoroutine.
        TosConfirmDialog(
            tosTitle = detail.value?.title.orEmpty(),
            isDeleting = isDeleting.value,
            onConfirm = { scope.launch { deleteTosCoroutine(tosId, context, onRefreshed, isDeleting, showDeleteConfirm) } },
            onDismiss = { showDeleteConfirm.value = false },
        )
    }
}

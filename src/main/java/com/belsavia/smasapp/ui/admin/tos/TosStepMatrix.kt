/*
 * Renders the matrix step of a TOS wizard. With no matrix it shows only a panel offering to
 * generate one. Once a matrix exists it shows the allocated total, per-Bloom-level counts, a card
 * per topic, and buttons to regenerate or check the matrix. Generating calls the server,
 * re-fetches the detail and hands it to the parent through onDetailUpdated. Validating stores the
 * server response in a remembered state that is drawn as a result card. The top-level helpers get
 * the composable's remembered MutableState objects and update them from coroutines launched in its
 * scope; Continue goes through handleContinue, which requires a valid check before calling
 * onContinue.
 */
package com.belsavia.smasapp.ui.admin.tos

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.TosDetailItem
import app.dto.TosMatrixRowItem
import app.dto.TosTopicItem
import app.dto.TosValidateResponse
import com.belsavia.smasapp.network.AdminRetrofitClient
import com.belsavia.smasapp.ui.admin.adminPanelBorder
import com.belsavia.smasapp.ui.admin.adminPanelSurface
import com.belsavia.smasapp.ui.admin.adminPanelSurfaceSoft
import com.belsavia.smasapp.ui.admin.adminThemeInk
import com.belsavia.smasapp.ui.admin.adminThemeMuted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The parent owns detail, and this composable never edits it. New detail arrives only through
 * onDetailUpdated and the parent's recomposition, so the matrix on screen changes only when the
 * parent passes a new detail back.
 */
@Composable
fun TosStepMatrix(
    tosId: Int,
    detail: TosDetailItem,
    onBack: () -> Unit,
    onDetailUpdated: (TosDetailItem) -> Unit,
    onContinue: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // Coroutines launched here belong to the composition and are cancelled when this step leaves
    // the screen, which includes in-flight generate or validate calls.
    val scope = rememberCoroutineScope()

    // Generate errors reset when the TOS changes; the validation result also
    // resets whenever the TOS is updated.
    val isGenerating = remember { mutableStateOf(false) }
    val isValidating = remember { mutableStateOf(false) }
    // Set only on the validate-before-continue path in handleContinue and handed to the footer;
    // the Check Matrix button uses isValidating instead.
    val isContinuing = remember { mutableStateOf(false) }
    // Keyed only on tos_id, so generate errors survive a detail refresh of the same TOS and clear
    // only when another TOS is shown.
    val generateErrors = remember(detail.tos_id) { mutableStateOf<List<String>>(emptyList()) }
    // Also keyed on updated_at, so any new detail from the server drops the old check result and
    // Continue has to validate again.
    val validateResult = remember(detail.tos_id, detail.updated_at) {
        mutableStateOf<TosValidateResponse?>(null)
    }
    val showRegenerateConfirm = remember { mutableStateOf(false) }

    val matrix = detail.matrix
    val hasMatrix = matrix.isNotEmpty()
    // Sums each Bloom level's column over all rows, keyed by level.key; rows with remember_items 3
    // and 2 give "remember" to 5. A key not matched by the when gives 0. The value is recomputed
    // only when matrix stops being equal to the remembered one.
    val bloomTargets = remember(matrix) {
        TosBloomLevels.associate { level ->
            level.key to matrix.sumOf { row ->
                when (level.key) {
                    "remember" -> row.remember_items
                    "understand" -> row.understand_items
                    "apply" -> row.apply_items
                    "analyze" -> row.analyze_items
                    "evaluate" -> row.evaluate_items
                    "create" -> row.create_items
                    else -> 0
                }
            }
        }
    }
    // Not remembered, so it is recomputed on every recomposition from each row's sumItems.
    val matrixGrandTotal = matrix.sumOf { row -> row.sumItems() }

    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(14.dp)) {
        // This inner column holds the step body plus the error and result panels, keeping them
        // apart from the footer and its extra top padding.
        Column(verticalArrangement = Arrangement.spacedBy(14.dp)) {

        if (!hasMatrix) {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                color = adminPanelSurfaceSoft(),
                border = BorderStroke(1.dp, adminPanelBorder())
            ) {
                Column(
                    modifier = Modifier.padding(18.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    Text(
                        "Generate the item distribution",
                        style = MaterialTheme.typography.titleMedium,
                        fontWeight = FontWeight.Bold,
                        color = adminThemeInk()
                    )
                    Text(
                        "SMAS will distribute your test items across topics based on teaching hours and across Bloom levels based on your percentages.",
                        style = MaterialTheme.typography.bodyMedium,
                        color = adminThemeMuted()
                    )
                    // runGenerate is not suspending; it launches its own coroutine in scope, so
                    // the click handler returns at once.
                    Button(
                        onClick = {
                            runGenerate(
                                coroutineScope = scope,
                                tosId = tosId,
                                context = context,
                                isGenerating = isGenerating,
                                generateErrors = generateErrors,
                                validateResult = validateResult,
                                onDetailUpdated = onDetailUpdated
                            )
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 4.dp),
                        enabled = !isGenerating.value
                    ) {
                        if (isGenerating.value) {
                            CircularProgressIndicator(
                                modifier = Modifier.padding(end = 8.dp),
                                strokeWidth = 2.dp
                            )
                        }
                        Text(if (isGenerating.value) "Generating…" else "Generate Matrix")
                    }
                }
            }
        } else {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                color = adminPanelSurfaceSoft(),
                border = BorderStroke(1.dp, adminPanelBorder())
            ) {
                Column(
                    modifier = Modifier.padding(14.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    Text(
                        "${formatItemCount(matrixGrandTotal)} allocated",
                        style = MaterialTheme.typography.titleMedium,
                        fontWeight = FontWeight.Bold,
                        color = adminThemeInk()
                    )
                    // Lists every level in TosBloomLevels, including those at zero; topic cards,
                    // by contrast, show only non-zero levels.
                    TosLevelCountChips(
                        TosBloomLevels.map { level ->
                            level to (bloomTargets[level.key] ?: 0)
                        }
                    )
                }
            }

            // Topics are drawn in topic_order, each matched to the first row whose tos_topic_id
            // equals its topic_id. A topic with no row gets null and shows a zero total. A row
            // matching no topic gets no card but still counts in the total and the level chips
            // above.
            detail.topics
                .sortedBy { it.topic_order }
                .forEach { topic ->
                    val row = matrix.firstOrNull { it.tos_topic_id == topic.topic_id }
                    TosMatrixTopicCard(topic = topic, row = row)
                }

            Text(
                "Continue checks the matrix automatically.",
                style = MaterialTheme.typography.bodySmall,
                color = adminThemeMuted()
            )

            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // Regenerate only opens the confirm dialog; the generate call itself starts from
                // the dialog's confirm button.
                OutlinedButton(
                    onClick = { showRegenerateConfirm.value = true },
                    enabled = !isGenerating.value
                ) { Text("Regenerate") }

                // The value runValidate returns is dropped here; the card updates because
                // runValidate writes a success into validateResult itself.
                OutlinedButton(
                    onClick = {
                        scope.launch {
                            runValidate(
                                tosId = tosId,
                                context = context,
                                isValidating = isValidating,
                                validateResult = validateResult
                            )
                        }
                    },
                    enabled = !isValidating.value
                ) {
                    if (isValidating.value) {
                        CircularProgressIndicator(
                            modifier = Modifier.padding(end = 8.dp),
                            strokeWidth = 2.dp
                        )
                    }
                    Text("Check Matrix")
                }
            }
        }

            // Placed outside the if/else, so generate errors appear both before a matrix exists
            // and after a failed regenerate.
            generateErrors.value.takeIf { it.isNotEmpty() }?.let { errors ->
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(14.dp),
                    color = MaterialTheme.colorScheme.errorContainer
                ) {
                    Column(
                        modifier = Modifier.padding(14.dp),
                        verticalArrangement = Arrangement.spacedBy(4.dp)
                    ) {
                        Text(
                            "Cannot generate yet:",
                            style = MaterialTheme.typography.labelMedium,
                            color = MaterialTheme.colorScheme.onErrorContainer,
                            fontWeight = FontWeight.Bold
                        )
                        errors.forEach { err ->
                            Text(
                                "• $err",
                                style = MaterialTheme.typography.bodySmall,
                                color = MaterialTheme.colorScheme.onErrorContainer
                            )
                        }
                    }
                }
            }

            // Also outside the if/else. Because the state is reset on every detail update, a shown
            // result always belongs to the detail currently on screen.
            validateResult.value?.let { res ->
                TosValidationResultCard(res)
            }
        }

        // The Continue action does not call onContinue directly; handleContinue first checks for a
        // matrix and for a valid check result.
        TosWizardStepFooter(
            "Back",
            "Continue",
            isContinuing.value,
            hasMatrix,
            onBack,
            {
                handleContinue(
                    hasMatrix = hasMatrix,
                    onContinue = onContinue,
                    coroutineScope = scope,
                    validateResult = validateResult,
                    isContinuing = isContinuing,
                    tosId = tosId,
                    context = context,
                    isValidating = isValidating
                )
            },
            Modifier.padding(top = 12.dp),
            hasMatrix
        )
    }

    // Drawn outside the main Column, so it overlays the step. The confirm button closes the dialog
    // before runGenerate starts.
    if (showRegenerateConfirm.value) {
        AlertDialog(
            onDismissRequest = { showRegenerateConfirm.value = false },
            confirmButton = {
                Button(
                    onClick = {
                        showRegenerateConfirm.value = false
                        runGenerate(
                            coroutineScope = scope,
                            tosId = tosId,
                            context = context,
                            isGenerating = isGenerating,
                            generateErrors = generateErrors,
                            validateResult = validateResult,
                            onDetailUpdated = onDetailUpdated
                        )
                    }
                ) { Text("Regenerate") }
            },
            dismissButton = {
                TextButton(onClick = { showRegenerateConfirm.value = false }) {
                    Text("Cancel")
                }
            },
            title = { Text("Regenerate matrix?") },
            text = { Text("This replaces the current item distribution.") },
            containerColor = adminPanelSurface(),
            titleContentColor = adminThemeInk(),
            textContentColor = adminThemeInk()
        )
    }
}

/**
 * Shows one topic's name, its row total and its weight line. When the row has non-zero levels it
 * also shows those level counts; a null row stands for a topic without a matrix row.
 */
@Composable
private fun TosMatrixTopicCard(topic: TosTopicItem, row: TosMatrixRowItem?) {
    // A missing row counts as 0 items.
    val rowTotal = row?.let { it.sumItems() } ?: 0

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = adminPanelSurface()),
        border = BorderStroke(1.dp, adminPanelBorder())
    ) {
        Column(
            modifier = Modifier.padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    topic.topic_name,
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.titleSmall,
                    fontWeight = FontWeight.Bold,
                    color = adminThemeInk()
                )
                TosChip(formatItemCount(rowTotal), Modifier, rowTotal > 0)
            }
            Text(
                formatTosTopicWeightLine(topic.hours, topic.weight_percent),
                style = MaterialTheme.typography.bodySmall,
                color = adminThemeMuted()
            )
            // Shown both when the row is missing and when the row's counts sum to zero.
            if (rowTotal == 0) {
                Text(
                    "This topic received no test items because of its share of teaching hours.",
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.error
                )
            }
            if (row != null) {
                // Only levels with a count above zero become chips; when every level is zero the
                // chip row is left out.
                val levelCounts = nonZeroLevelCounts(row)
                if (levelCounts.isNotEmpty()) {
                    TosLevelCountChips(levelCounts)
                }
            }
        }
    }
}

/**
 * Green-or-red style card for one validation response: primary border and soft surface when valid,
 * error colours when not. Warnings appear in both cases.
 */
@Composable
fun TosValidationResultCard(result: TosValidateResponse) {
    val container = if (result.valid) adminPanelSurfaceSoft() else MaterialTheme.colorScheme.errorContainer
    val borderColor = if (result.valid) {
        MaterialTheme.colorScheme.primary
    } else {
        MaterialTheme.colorScheme.error
    }
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        color = container,
        border = BorderStroke(1.dp, borderColor)
    ) {
        Column(
            modifier = Modifier.padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            if (result.valid) {
                Text(
                    "✓ TOS is valid",
                    style = MaterialTheme.typography.titleSmall,
                    fontWeight = FontWeight.Bold,
                    color = adminThemeInk()
                )
                result.summary?.let { summary ->
                    Text(
                        "${summary.total_items}/${summary.total_items} items allocated",
                        style = MaterialTheme.typography.bodySmall,
                        color = adminThemeMuted()
                    )
                }
                Text("All topic totals match", style = MaterialTheme.typography.bodySmall, color = adminThemeMuted())
                Text("Bloom distribution matches", style = MaterialTheme.typography.bodySmall, color = adminThemeMuted())
                Text("Item numbering complete", style = MaterialTheme.typography.bodySmall, color = adminThemeMuted())
            } else {
                Text(
                    "TOS is not yet valid",
                    style = MaterialTheme.typography.titleSmall,
                    fontWeight = FontWeight.Bold,
                    color = MaterialTheme.colorScheme.onErrorContainer
                )
                // Each error line uses message, then code, then a fixed fallback, with field
                // appended in parentheses; message null, code "E1" and field "hours" give "• E1
                // (hours)".
                result.errors.forEach { err ->
                    val line = buildString {
                        append("• ")
                        append(err.message ?: err.code ?: "Unknown error")
                        append(err.field?.let { " ($it)" } ?: "")
                    }
                    Text(
                        line,
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onErrorContainer
                    )
                }
            }
            // Warnings are listed whether or not the TOS is valid.
            result.warnings.forEach { warn ->
                Text("⚠ $warn", style = MaterialTheme.typography.labelSmall, color = adminThemeMuted())
            }
        }
    }
}

/** Re-fetches the TOS detail and pushes it into the parent. Returns the fresh detail, or null on failure. */
private suspend fun refreshDetailFromServer(
    tosId: Int,
    onDetailUpdated: (TosDetailItem) -> Unit
): TosDetailItem? {
    // Success needs an HTTP success, a non-null body, body.success and a non-null tos. Any other
    // outcome, including a thrown exception, returns null and leaves the parent unchanged.
    return try {
        val resp = AdminRetrofitClient.instance.getTosDetail(tosId)
        val body = resp.body()
        val fresh = body?.tos
        if (resp.isSuccessful && body != null && body.success && fresh != null) {
            // The parent is told before the value is returned, so its state already holds the new
            // detail when the caller continues.
            onDetailUpdated(fresh)
            fresh
        } else {
            null
        }
    } catch (_: Exception) {
        null
    }
}

/**
 * Clears the earlier errors and check result before the request, so stale messages vanish while
 * generation runs.
 */
internal fun runGenerate(
    coroutineScope: CoroutineScope,
    tosId: Int,
    context: Context,
    isGenerating: MutableState<Boolean>,
    generateErrors: MutableState<List<String>>,
    validateResult: MutableState<TosValidateResponse?>,
    onDetailUpdated: (TosDetailItem) -> Unit
) {
    coroutineScope.launch {
        isGenerating.value = true
        generateErrors.value = emptyList()
        validateResult.value = null
        try {
            val response = AdminRetrofitClient.instance.generateTos(tosId)
            val body = response.body()
            // Failure covers a non-2xx status, a missing body and success false. For error text it
            // takes the non-null messages in body.errors when any exist, then body.message, then a
            // fallback with the HTTP code; a 500 with no body gives "Could not generate the TOS
            // matrix (500)." so the list is never empty.
            if (!response.isSuccessful || body == null || !body.success) {
                generateErrors.value = body?.errors
                    ?.mapNotNull { it.message }
                    ?.takeIf { it.isNotEmpty() }
                    ?: listOfNotNull(body?.message ?: "Could not generate the TOS matrix (${response.code()}).")
                // Leaving the coroutine early still runs the finally block, so isGenerating is
                // reset.
                return@launch
            }
            // The refresh result is not checked, so the success toast shows even if the re-fetch
            // failed; the old detail then stays on screen until a later update.
            refreshDetailFromServer(tosId, onDetailUpdated)
            Toast.makeText(context, "TOS blueprint generated successfully.", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            // A blank or null exception message falls back to the fixed text, so the error panel
            // never shows an empty bullet.
            generateErrors.value = listOf(
                e.message?.takeIf { it.isNotBlank() } ?: "Could not generate the TOS matrix."
            )
        } finally {
            // Runs on every path: success, server failure, early return and exception.
            isGenerating.value = false
        }
    }
}

/**
 * Runs in the caller's coroutine. On success it stores the body in validateResult and returns it.
 * On failure it only shows a toast and returns null, so validateResult keeps whatever it held
 * before.
 */
private suspend fun runValidate(
    tosId: Int,
    context: android.content.Context,
    isValidating: androidx.compose.runtime.MutableState<Boolean>,
    validateResult: androidx.compose.runtime.MutableState<TosValidateResponse?>
): TosValidateResponse? {
    // Set before the request so the Check Matrix button is disabled and shows its spinner for the
    // whole call.
    isValidating.value = true
    return try {
        val response = AdminRetrofitClient.instance.validateTos(tosId)
        val body = response.body()
        if (!response.isSuccessful || body == null || !body.success) {
            val msg = body?.message?.takeIf { it.isNotBlank() }
                ?: "Could not validate TOS (${response.code()})."
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
            null
        } else {
            validateResult.value = body
            body
        }
    } catch (e: Exception) {
        Toast.makeText(context, e.message?.takeIf { it.isNotBlank() } ?: "Could not validate TOS.", Toast.LENGTH_LONG).show()
        null
    } finally {
        isValidating.value = false
    }
}

/**
 * Decides whether the wizard may move on. It proceeds only with a matrix and a check result whose
 * valid flag is true, reusing the current result when there is one.
 */
private fun handleContinue(
    hasMatrix: Boolean,
    onContinue: () -> Unit,
    coroutineScope: kotlinx.coroutines.CoroutineScope,
    validateResult: androidx.compose.runtime.MutableState<TosValidateResponse?>,
    isContinuing: androidx.compose.runtime.MutableState<Boolean>,
    tosId: Int,
    context: android.content.Context,
    isValidating: androidx.compose.runtime.MutableState<Boolean>
) {
    // Without a matrix there is nothing to validate, so the click does nothing.
    if (!hasMatrix) return

    // A valid result can only come from the current detail, since the state resets on updated_at;
    // this lets the step skip a second network check.
    val knownResult = validateResult.value
    if (knownResult != null && knownResult.valid) {
        onContinue()
        return
    }

    // Otherwise it validates first. An invalid result is shown through validateResult and the user
    // stays on this step; a failed request shows only a toast.
    coroutineScope.launch {
        isContinuing.value = true
        val validateRes = runValidate(
            tosId = tosId,
            context = context,
            isValidating = isValidating,
            validateResult = validateResult
        )
        // Cleared before the valid check, so the footer is usable again when the step does not
        // advance.
        isContinuing.value = false

        if (validateRes != null && validateRes.valid) {
            onContinue()
        }
    }
}

/*
 * Shows the final step of the TOS wizard. On entry, and again whenever the detail's updated_at
 * changes, it fetches a validation result from the admin API. It turns the detail's item map into
 * per-topic placement sections and combines the local status, the placed-item count, the
 * validation result and any completion rejection into one readiness value that drives the top
 * card. The middle footer button sends an update with status "completed". The response then either
 * marks the TOS completed locally, reports a reset to draft and asks the parent to refresh, or
 * stores a rejection that the card lists until the next successful completion.
 */
package com.belsavia.smasapp.ui.admin.tos

import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.TosDetailItem
import app.dto.TosUpdateRequest
import app.dto.TosValidateResponse
import com.belsavia.smasapp.network.AdminRetrofitClient
import com.belsavia.smasapp.ui.admin.adminPanelBorder
import com.belsavia.smasapp.ui.admin.adminPanelSurface
import com.belsavia.smasapp.ui.admin.adminPanelSurfaceSoft
import com.belsavia.smasapp.ui.admin.adminThemeInk
import com.belsavia.smasapp.ui.admin.adminThemeMuted
import kotlinx.coroutines.launch

/**
 * tosId is the id sent to both API calls, while detail.tos_id and detail.updated_at only key the
 * remembered state, so the caller must pass a detail for that same TOS. onRefresh is expected to
 * reload the detail; a new updated_at then resets the validation and status state below.
 */
@Composable
fun TosStepItemPlacement(
    tosId: Int,
    detail: TosDetailItem,
    onBack: () -> Unit,
    onDone: () -> Unit,
    modifier: Modifier = Modifier,
    onRefresh: () -> Unit = {},
) {
    // Captured during composition so the coroutine launched from the footer can still show Toasts
    // after the request returns.
    val context = LocalContext.current
    // The scope belongs to this composition, so a completion request still running when the step
    // leaves the screen is cancelled with it.
    val scope = rememberCoroutineScope()

    // Keyed on tos_id and updated_at, so a refreshed detail with a new updated_at starts again
    // from null and the effect below fetches a fresh result.
    val validateResult = remember(detail.tos_id, detail.updated_at) {
        mutableStateOf<TosValidateResponse?>(null)
    }
    // Starts true so readiness is computed as still checking until the first fetch for these keys
    // ends, whatever its outcome.
    val isCheckingValidation = remember(detail.tos_id, detail.updated_at) {
        mutableStateOf(true)
    }
    // Not keyed, so the loading flag survives detail changes; only the finally block of the
    // completion request clears it.
    val isMarkingCompleted = remember { mutableStateOf(false) }
    // Local copy of the status so a successful completion can flip the UI at once, before any
    // parent refresh; a new updated_at resets it to detail.status.
    val status = remember(detail.tos_id, detail.updated_at) { mutableStateOf(detail.status) }
    // Keyed only on tos_id, not updated_at, so a rejection stays visible after the onRefresh call
    // that follows it changes updated_at; only a later successful completion clears it.
    val completionRejection = remember(detail.tos_id) {
        mutableStateOf<TosCompletionRejection?>(null)
    }

    // Re-runs when either key changes; Compose cancels the previous run first, so an older
    // response cannot overwrite a newer one.
    LaunchedEffect(detail.tos_id, detail.updated_at) {
        try {
            val resp = AdminRetrofitClient.instance.validateTos(tosId)
            val body = resp.body()
            // Only a 2xx response whose body reports success is stored; any other outcome leaves
            // the result null.
            if (resp.isSuccessful && body?.success == true) {
                validateResult.value = body
            }
        } catch (e: Exception) {
            // Validation is optional; on failure the result simply stays empty.
        } finally {
            // Runs on success, on failure and on an exception alike, so the card never stays in
            // the checking state once the call ends.
            isCheckingValidation.value = false
        }
    }

    // Recomputed only when item_map or topics compares unequal to the previous keys, not on every
    // recomposition.
    val itemSections = remember(detail.item_map, detail.topics) {
        buildTosItemSections(detail)
    }
    // Read from the local status, so the footer labels switch to "Done" as soon as a completion
    // response sets it.
    val completed = status.value == "completed"
    // Readiness compares the number of placed entries with total_items and also weighs the
    // validation result, whether the check is still running and whether a rejection is held.
    val readiness = tosStep5Readiness(
        status = status.value,
        placedItemCount = detail.item_map.size,
        totalItems = detail.total_items,
        validation = validateResult.value,
        isCheckingValidation = isCheckingValidation.value,
        hasCompletionRejection = completionRejection.value != null,
    )

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        TosReadinessCard(
            readiness = readiness,
            item = detail,
            response = validateResult.value,
            rejection = completionRejection.value,
        )

        Column(
            modifier = Modifier.padding(top = 4.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            Text(
                "Item placement",
                style = MaterialTheme.typography.titleSmall,
                color = adminThemeInk(),
                fontWeight = FontWeight.Bold,
            )
            Text(
                "Review where the generated test items belong by topic and Bloom level.",
                style = MaterialTheme.typography.bodySmall,
                color = adminThemeMuted(),
            )
        }

        // The list is empty both when item_map is empty and when none of its entries matches a
        // listed topic.
        if (itemSections.isEmpty()) {
            Text(
                "No item placement generated yet.",
                style = MaterialTheme.typography.bodyMedium,
                color = adminThemeMuted(),
            )
        } else {
            Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                itemSections.forEach { section ->
                    TosPlacementTopicCard(section = section)
                }
            }
        }

        Text(
            text = tosCompletionExplanation(completed),
            modifier = Modifier.padding(top = 4.dp),
            style = MaterialTheme.typography.bodySmall,
            color = adminThemeMuted(),
        )

        // The middle button has two jobs: it completes the TOS while the status is not
        // "completed", and afterwards it acts as Done.
        TosWizardStepFooter(
            backLabel = "Back",
            middleLabel = if (completed) "Done" else "Complete TOS",
            isMiddleLoading = isMarkingCompleted.value,
            middleEnabled = true,
            onBack = onBack,
            onMiddleClick = {
                if (completed) {
                    onDone()
                } else {
                    // Each tap launches a separate request; the loading flag is set first so the
                    // footer can show progress.
                    scope.launch {
                        isMarkingCompleted.value = true
                        try {
                            // Sends the current detail fields back unchanged, with status
                            // "completed" and no class id.
                            val resp = AdminRetrofitClient.instance.updateTos(
                                tosId,
                                TosUpdateRequest(
                                    detail.title,
                                    detail.subject_code,
                                    null,
                                    detail.assessment_type,
                                    detail.semester,
                                    detail.school_year,
                                    detail.total_items,
                                    detail.total_hours,
                                    "completed",
                                ),
                            )
                            val body = resp.body()
                            if (resp.isSuccessful && body?.success == true) {
                                completionRejection.value = null
                                // Passed with the returned status to the helper below, which
                                // decides the status to show locally.
                                val resetToDraft = body.status_reset_to_draft
                                val nextStatus = tosStatusAfterCompleteResponse(
                                    body.tos?.status,
                                    resetToDraft,
                                )
                                status.value = nextStatus
                                // Only "completed" counts as success. Any other resulting status
                                // is treated as a reset to draft, shown with a long notice, and
                                // the parent is asked to refresh.
                                if (nextStatus == "completed") {
                                    Toast.makeText(context, "TOS marked as completed.", Toast.LENGTH_SHORT).show()
                                } else {
                                    Toast.makeText(
                                        context,
                                        tosStatusResetNotice(statusResetToDraft = true),
                                        Toast.LENGTH_LONG,
                                    ).show()
                                    onRefresh()
                                }
                            } else {
                                // A rejection is parsed only from an HTTP error body. A 2xx
                                // response whose body reports failure yields null and falls
                                // through to the Toast branch.
                                val rejection = if (!resp.isSuccessful) {
                                    tosCompletionRejection(parseTosErrorBody(resp.errorBody()?.string()))
                                } else {
                                    null
                                }
                                // A stored rejection is shown in the readiness card, which lists
                                // its summary and reasons when readiness is NEEDS_ATTENTION. The
                                // refresh then reloads the detail while the rejection survives,
                                // because its state is keyed only on tos_id.
                                if (rejection != null) {
                                    completionRejection.value = rejection
                                    onRefresh()
                                } else {
                                    // A blank or missing message falls back to the HTTP code; for
                                    // example, a 200 response reporting failure with an empty
                                    // message shows "Could not update status (200).".
                                    val message = body?.message?.takeIf { it.isNotBlank() }
                                        ?: "Could not update status (${resp.code()})."
                                    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                                }
                            }
                        } catch (e: Exception) {
                            // Network or parsing exceptions end here and show the exception
                            // message, or a generic text when that message is blank.
                            val msg = e.message?.takeIf { it.isNotBlank() } ?: "Could not update status."
                            Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
                        } finally {
                            // Runs on every outcome, so the middle button never stays in its
                            // loading state.
                            isMarkingCompleted.value = false
                        }
                    }
                }
            },
            primaryLabel = if (completed) null else "Finish Later",
            onPrimaryClick = onDone,
        )
    }
}

/**
 * Styles the card by readiness. CHECKING shows only a spinner and the title. Every other state
 * shows the title, the placed-item line and a meta line, followed by either the completion
 * rejection or the validation errors and warnings.
 */
@Composable
private fun TosReadinessCard(
    readiness: TosStep5Readiness,
    item: TosDetailItem,
    response: TosValidateResponse?,
    rejection: TosCompletionRejection? = null,
) {
    // Completed takes its colour from the shared status palette, errors use the theme's error
    // colour, and checking or unknown stay neutral.
    val borderColor = when (readiness) {
        TosStep5Readiness.READY -> MaterialTheme.colorScheme.primary
        TosStep5Readiness.COMPLETED -> statusColor("completed")
        TosStep5Readiness.NEEDS_ATTENTION -> MaterialTheme.colorScheme.error
        TosStep5Readiness.CHECKING,
        TosStep5Readiness.UNKNOWN,
        -> adminPanelBorder()
    }
    // Ready and completed reuse the border colour at 10% alpha as a light tint, so the fill always
    // matches the border.
    val containerColor = when (readiness) {
        TosStep5Readiness.READY -> borderColor.copy(alpha = 0.1f)
        TosStep5Readiness.COMPLETED -> borderColor.copy(alpha = 0.1f)
        TosStep5Readiness.NEEDS_ATTENTION -> MaterialTheme.colorScheme.errorContainer
        TosStep5Readiness.CHECKING,
        TosStep5Readiness.UNKNOWN,
        -> adminPanelSurfaceSoft()
    }
    // On the error container, both text tones switch to onErrorContainer to keep contrast; all
    // other states use the admin ink and muted colours.
    val onContainer = when (readiness) {
        TosStep5Readiness.NEEDS_ATTENTION -> MaterialTheme.colorScheme.onErrorContainer
        else -> adminThemeInk()
    }
    val mutedOnContainer = when (readiness) {
        TosStep5Readiness.NEEDS_ATTENTION -> MaterialTheme.colorScheme.onErrorContainer
        else -> adminThemeMuted()
    }

    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        color = containerColor,
        border = BorderStroke(1.dp, borderColor),
    ) {
        Column(
            modifier = Modifier.padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            if (readiness == TosStep5Readiness.CHECKING) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
                    Text(
                        text = tosStep5ReadinessTitle(readiness),
                        style = MaterialTheme.typography.bodyMedium,
                        color = adminThemeMuted(),
                    )
                }
            } else {
                // COMPLETED titles use the same status colour as the border; every other state
                // uses the container's text colour.
                Text(
                    text = tosStep5ReadinessTitle(readiness),
                    style = MaterialTheme.typography.titleSmall,
                    color = when (readiness) {
                        TosStep5Readiness.COMPLETED -> borderColor
                        TosStep5Readiness.NEEDS_ATTENTION -> onContainer
                        else -> onContainer
                    },
                    fontWeight = FontWeight.Bold,
                )
                // UNKNOWN is the only state that adds a reassurance line.
                if (readiness == TosStep5Readiness.UNKNOWN) {
                    Text(
                        text = "You can review the item placement below.",
                        style = MaterialTheme.typography.bodySmall,
                        color = mutedOnContainer,
                    )
                }
                Text(
                    text = formatTosPlacedLine(
                        readiness = readiness,
                        placedItemCount = item.item_map.size,
                        totalItems = item.total_items,
                    ),
                    style = MaterialTheme.typography.bodyMedium,
                    color = onContainer,
                    fontWeight = FontWeight.SemiBold,
                )
                Text(
                    text = formatTosStep5MetaLine(
                        assessmentType = item.assessment_type,
                        topicCount = item.topics.size,
                    ),
                    style = MaterialTheme.typography.bodySmall,
                    color = mutedOnContainer,
                )
                // A rejection is shown only when readiness is NEEDS_ATTENTION. Otherwise the
                // validation errors and warnings are shown instead, even if a rejection is held.
                val showRejection = rejection != null &&
                    readiness == TosStep5Readiness.NEEDS_ATTENTION
                // The null check is repeated because a separate Boolean does not let the compiler
                // smart-cast rejection.
                if (showRejection && rejection != null) {
                    Text(
                        text = rejection.summary,
                        modifier = Modifier.padding(top = 2.dp),
                        style = MaterialTheme.typography.bodySmall,
                        color = onContainer,
                        fontWeight = FontWeight.SemiBold,
                    )
                    rejection.reasons.forEach { reason ->
                        Text(
                            text = "• $reason",
                            style = MaterialTheme.typography.bodySmall,
                            color = mutedOnContainer,
                        )
                    }
                } else {
                    // Errors are listed only for an invalid result. Each line uses the message,
                    // else the code, else "Unknown error", and appends the field in parentheses
                    // when it is present.
                    if (response != null && !response.valid) {
                        response.errors.forEach { err ->
                            Text(
                                text = "• ${err.message ?: err.code ?: "Unknown error"}${err.field?.let { " ($it)" } ?: ""}",
                                style = MaterialTheme.typography.bodySmall,
                                color = mutedOnContainer,
                            )
                        }
                    }
                    // Warnings are listed whenever a result exists, even a valid one.
                    response?.warnings?.forEach { warning ->
                        Text(
                            text = "⚠ $warning",
                            style = MaterialTheme.typography.labelSmall,
                            color = mutedOnContainer,
                        )
                    }
                    // Shown only for NEEDS_ATTENTION and only in the non-rejection branch,
                    // pointing back to the step where the matrix is generated.
                    if (readiness == TosStep5Readiness.NEEDS_ATTENTION) {
                        Text(
                            text = "Go back to Step 4 and regenerate the matrix if needed.",
                            modifier = Modifier.padding(top = 2.dp),
                            style = MaterialTheme.typography.bodySmall,
                            color = onContainer,
                            fontWeight = FontWeight.SemiBold,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Groups item_map entries by tos_topic_id and walks the topics in topic_order. Topics without
 * entries are skipped, and entries whose topic id matches no listed topic are never shown. For
 * example, a topic with three entries, one lacking an item number, gets an itemCount of 3 and a
 * range built from the other two numbers.
 */
private fun buildTosItemSections(detail: TosDetailItem): List<TosItemSection> {
    val levelsByTopic = detail.item_map.groupBy { it.tos_topic_id }
    return detail.topics
        .sortedBy { it.topic_order }
        .mapNotNull { topic ->
            val entries = levelsByTopic[topic.topic_id].orEmpty()
            if (entries.isEmpty()) {
                null
            } else {
                val itemNumbers = entries.mapNotNull { it.item_number }
                TosItemSection(
                    topicId = topic.topic_id,
                    topicName = topic.topic_name,
                    itemCount = entries.size,
                    overallRange = formatItemNumbers(itemNumbers),
                    levels = buildPlacementRows(entries),
                )
            }
        }
}

/**
 * Lays out a header row with the topic name and an item-count chip, an "Items" range line when the
 * range is non-empty, and one bordered chip per placement row.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun TosPlacementTopicCard(section: TosItemSection) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = adminPanelSurface()),
        border = BorderStroke(1.dp, adminPanelBorder()),
    ) {
        Column(
            modifier = Modifier.padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The weight makes the name take the remaining width, so the count chip stays at
                // the row's end even when the name is long.
                Text(
                    text = section.topicName,
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.titleSmall,
                    color = adminThemeInk(),
                    fontWeight = FontWeight.Bold,
                )
                TosChip(text = formatItemCount(section.itemCount), highlighted = true)
            }
            if (section.overallRange.isNotEmpty()) {
                Text(
                    text = "Items ${section.overallRange}",
                    style = MaterialTheme.typography.bodySmall,
                    color = adminThemeMuted(),
                )
            }
            if (section.levels.isNotEmpty()) {
                // FlowRow wraps the level chips onto new lines when they exceed the card width; it
                // needs the experimental layout opt-in.
                FlowRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    section.levels.forEach { placement ->
                        Surface(
                            shape = RoundedCornerShape(10.dp),
                            color = adminPanelSurfaceSoft(),
                            border = BorderStroke(1.dp, adminPanelBorder()),
                        ) {
                            LevelDescriptionContent(level = placement)
                        }
                    }
                }
            }
        }
    }
}

/*
 * Draws the TOS wizard's status panel from its parameters alone. It shows a heading, then either a
 * build progress bar or a status message based on the exam state. Below that come lock or notice
 * warnings, blocking allocation issues, a reserve count, the buttons for the current step and the
 * first recorded event. It keeps no state of its own: each button only calls back its lambda, and
 * every button is disabled while isBusy is true. A null state with a step other than BUILD is
 * shown as an assessment that already matches its TOS.
 */
package com.belsavia.smasapp.ui.admin.tos

import app.dto.TosExamStateResponse

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.AdminColors
import java.util.TimeZone

/**
 * The step picks the body text and the buttons, and state supplies the flags that enable them.
 * With a null state, editable is false, so the CHOOSE, FINALIZE and PUBLISH buttons stay disabled
 * and the reopen and hide buttons are not drawn.
 */
@Composable
internal fun TosStatusPanel(
    state: TosExamStateResponse?,
    step: WizardStep,
    progressFraction: Float,
    progressText: String,
    nextGapText: String?,
    attempted: Boolean,
    reserveCount: Int,
    canContinueBuilding: Boolean,
    isBusy: Boolean,
    onContinueBuilding: () -> Unit,
    showAiTools: Boolean,
    hasExtras: Boolean,
    onChooseQuestions: () -> Unit,
    onFinalize: () -> Unit,
    onPublish: () -> Unit,
    onReopen: () -> Unit,
    onHide: () -> Unit,
    onReviseExam: () -> Unit,
    correctionCount: Int,
    onCorrections: () -> Unit,
    onPrepareAi: () -> Unit,
    onImportAi: () -> Unit,
) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        if (state != null) {
            TosStepIndicator(step)
        }
        // A null state outside BUILD gets a fixed success title; every other case uses the step's
        // own label.
        Text(
            if (state == null && step != WizardStep.BUILD) "Assessment matches TOS" else step.label(),
            fontWeight = FontWeight.SemiBold,
            color = AdminColors.textPrimary(),
            style = MaterialTheme.typography.titleSmall
        )

        if (step == WizardStep.BUILD) {
            // The progress is passed as a lambda, so the indicator reads progressFraction when it
            // draws rather than when this panel composes.
            LinearProgressIndicator(
                { progressFraction },
                Modifier.fillMaxWidth(),
            )
            Text(progressText, color = AdminColors.textPrimary(), style = MaterialTheme.typography.bodySmall)
            nextGapText?.let { Text(it, color = AdminColors.textSecondary(), style = MaterialTheme.typography.bodySmall) }
        } else if (state != null) {
            // This text follows the mapped exam status, not the step, so the body can describe a
            // different stage than the heading.
            when (examStatusOf(state.status)) {
                TosStatus.DRAFT -> Text(
                    if (state.matchesTos) "This exam matches its TOS exactly. Finalize it to lock the questions, then publish it when you are ready."
                    else "Still a draft. When every topic and Bloom's level has exactly the required questions, you can finalize it.",
                    color = AdminColors.textPrimary(), style = MaterialTheme.typography.bodySmall
                )
                // Only an explicit false triggers the warning; a null selectionUnchanged shows the
                // normal finalized text.
                TosStatus.FINALIZED -> Text(
                    if (state.selectionUnchanged == false)
                        "The questions changed after finalizing. Reopen the exam and finalize it again before publishing."
                    else
                        "Finalized and still hidden from students. Its questions are locked; reopen it if you need to change them.",
                    color = AdminColors.textPrimary(), style = MaterialTheme.typography.bodySmall
                )
                TosStatus.PUBLISHED -> Text("Published: students can see this exam. Hide it first if you need to reopen it.", color = AdminColors.textPrimary(), style = MaterialTheme.typography.bodySmall)
                TosStatus.NOT_LINKED -> Text("Link an exam to this TOS first.", color = AdminColors.textPrimary(), style = MaterialTheme.typography.bodySmall)
                TosStatus.UNKNOWN -> Text("The exam status could not be read.", color = AdminColors.textPrimary(), style = MaterialTheme.typography.bodySmall)
            }
        } else {
            // Reached only when state is null and step is not BUILD, matching the fixed heading
            // above.
            Text("All topic and Bloom's level allocations match the blueprint.", color = AdminColors.textPrimary(), style = MaterialTheme.typography.bodySmall)
        }

        // The lock warning replaces the state's notice, so at most one warning line appears here.
        if (attempted) {
            Text(
                "Students have taken this exam, so its questions are locked. " +
                    "To correct it, use Revise Exam: attempts in progress and completed scores keep their version.",
                color = warningColor(), style = MaterialTheme.typography.bodySmall
            )
        } else {
            // The exam's notice is not shown once it is published.
            val notice = state?.notice?.takeIf { step != WizardStep.PUBLISHED }
            notice?.let { message ->
                Text(message, color = warningColor(), style = MaterialTheme.typography.bodySmall)
            }
        }

        // Allocation problems that block finalizing; at most five are listed.
        if (state != null && (step == WizardStep.CHOOSE || step == WizardStep.FINALIZE) && !state.matchesTos) {
            // Each issue becomes one message, and duplicates are dropped before counting. For
            // example, seven distinct messages show the first five plus "…and 2 more.", six lines
            // in all.
            state.issues
                .mapNotNull { item ->
                    val topic = state.topics.associate { it.id to it.name }[item.topicId]?.let { "$it · ${bloomLevelLabel(item.bloomLevel)}" }
                    // The Elvis covers the whole when, so an unknown code or a topic id missing
                    // from state.topics both fall back to the issue's own message. If that message
                    // is null or blank, the issue is dropped.
                    when (item.code) {
                        "TOS_ALLOCATION_UNDER" -> topic?.let { "$it needs ${item.required}, has ${item.actual}." }
                        "TOS_ALLOCATION_OVER" -> topic?.let { "$it needs ${item.required}, has ${item.actual}. Move the extra to reserve." }
                        else -> null
                    } ?: item.message.takeUnless { it.isNullOrBlank() }
                }
                .distinct()
                .let { issues ->
                    val shown = if (issues.size > 5) issues.take(5) + "…and ${issues.size - 5} more." else issues
                    // The header appears only if at least one issue produced a message.
                    if (shown.isNotEmpty()) {
                        Text("Before you can finalize:", fontWeight = FontWeight.Medium, color = AdminColors.textPrimary(), style = MaterialTheme.typography.labelMedium)
                        shown.forEach { Text("• $it", color = AdminColors.textSecondary(), style = MaterialTheme.typography.bodySmall) }
                    }
                }
        }

        if (reserveCount > 0) {
            // Exactly one gets singular wording; the guard above means zero or negative counts
            // print nothing.
            val label = if (reserveCount == 1) "1 question is kept in reserve (not in the exam)."
                else "$reserveCount questions are kept in reserve (not in the exam)."
            Text(label, color = AdminColors.textSecondary(), style = MaterialTheme.typography.bodySmall)
        }

        // Null state or a null or false canEdit both count as not editable.
        val editable = state?.canEdit == true
        when (step) {
            WizardStep.BUILD -> {
                if (canContinueBuilding) {
                    Button(
                        onContinueBuilding,
                        Modifier.fillMaxWidth(),
                        enabled = !isBusy,
                        content = { Text("Continue building") }
                    )
                }
                if (showAiTools) {
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        OutlinedButton(
                            onPrepareAi,
                            Modifier.weight(1f),
                            enabled = !isBusy,
                            content = { Text("Prepare AI prompt") },
                        )
                        OutlinedButton(
                            onImportAi,
                            Modifier.weight(1f),
                            enabled = !isBusy,
                            content = { Text("Import AI response") },
                        )
                    }
                }
                // In BUILD, the choose link needs edit rights and either reserve questions or
                // extras to pick from.
                if (editable && (reserveCount > 0 || hasExtras)) {
                    TextButton(onChooseQuestions, enabled = !isBusy) { Text("Choose exam questions") }
                }
            }
            WizardStep.CHOOSE -> {
                Button(
                    onChooseQuestions,
                    Modifier.fillMaxWidth(),
                    enabled = !isBusy && editable,
                    content = { Text("Add questions to match TOS") }
                )
            }
            WizardStep.FINALIZE -> {
                // Finalize is enabled only when the state reports an exact TOS match; a null state
                // disables it.
                Button(onFinalize, Modifier.fillMaxWidth(), enabled = !isBusy && state?.matchesTos == true) { Text("Finalize TOS and lock exam") }
                if (editable && reserveCount > 0) {
                    TextButton(onChooseQuestions, enabled = !isBusy) { Text("Add help with reserve questions") }
                }
            }
            WizardStep.PUBLISH -> {
                // Publishing relies on the server's can_publish flag, not on matchesTos.
                Button(onPublish, Modifier.fillMaxWidth(), enabled = !isBusy && state?.can_publish == true) { Text("Publish Exam") }
                // Reopening is offered only when the state allows it, and it sits beside Publish.
                if (state?.can_reopen == true) {
                    OutlinedButton(onReopen, Modifier.fillMaxWidth(), enabled = !isBusy) { Text("Allow editing") }
                }
            }
            WizardStep.PUBLISHED -> {
                // Hiding needs a loaded state even when the step is already PUBLISHED.
                state?.let {
                    OutlinedButton(onHide, Modifier.fillMaxWidth(), enabled = !isBusy) { Text("Hide exam") }
                }
            }
            else -> Unit
        }
        // Revise Exam appears for any step once students have attempted the exam.
        if (attempted) {
            OutlinedButton(onReviseExam, Modifier.fillMaxWidth(), enabled = !isBusy) {
                Text("Revise Exam")
            }
        }
        // Corrections are hidden in the PUBLISH and PUBLISHED steps. A count of 3 reads "Import
        // corrections (3 flagged)".
        if (correctionCount > 0 && step != WizardStep.PUBLISH && step != WizardStep.PUBLISHED) {
            TextButton(onCorrections, enabled = !isBusy, content =
            {
                Text("Import corrections${if (correctionCount==0) "" else " ($correctionCount flagged)"}")
            })
        }
        // Only the first entry of events is shown; with no events, no line is drawn.
        state?.events?.firstOrNull()?.let { event ->
            val whenText = event.created_at?.trim()?.takeIf { it.length >= 19 }?.substring(0, 19)?.let { stamp ->
                try {
                    // The stamp is trimmed and cut to its first 19 characters, the length of this
                    // pattern, so fractional seconds or an offset after that point are ignored. It
                    // is read as UTC and shown in the device's default time zone; input shorter
                    // than 19 characters or any parse error leaves whenText null.
                    val parser = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.US)
                        .apply { timeZone = TimeZone.getTimeZone("UTC") }
                    // A null parse result makes the whole let yield null rather than format
                    // anything.
                    val parsed = parser.parse(stamp) ?: return@let null
                    java.text.SimpleDateFormat("MMM d, h:mm a", java.util.Locale.US)
                        .apply { timeZone = java.util.TimeZone.getDefault() }.format(parsed)
                } catch (_: Exception) { null }
            }
            // Known actions get past-tense labels; any other action string is shown as it is, and
            // a null action leaves what null.
            val what = when (event.action) {
                "finalize" -> "Finalized"
                "publish" -> "Published"
                "hide" -> "Hidden"
                "selection" -> "Questions moved"
                "reopen" -> "Reopened"
                else -> event.action
            }
            // Without a readable time, the line ends after the action label with no separator.
            Text("Last change: $what${whenText?.let { " · $it" } ?: ""}", color = AdminColors.textSecondary(), style = MaterialTheme.typography.labelSmall)
        }
    }
}

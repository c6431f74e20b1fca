/*
 * Helpers for the TOS screens that map exam questions to grid cells, parse status strings, format
 * labels and counts, and choose the next wizard step.
 */
package com.belsavia.smasapp.ui.admin.tos

import app.dto.TosExamQuestion

import app.dto.TosExamStateResponse

import java.util.Locale

fun toCell(question: TosExamQuestion): TosCellKey? {
    val topicId = question.tos_topic_id
    var cell: TosCellKey? = null
    if (topicId != null) {
        var level = question.cognitive_level
        if (level != null) {
            if (level.isBlank()) {
                level = null
            }
            // A cell needs a topic id, a non-blank level and placement exactly "cell". For
            // example, topic 4, level "apply" and placement "cell" give TosCellKey(4, "apply"),
            // while a blank level gives null.
            if (level != null && (question.placement == "cell")) {
                cell = TosCellKey(topicId, level)
            }
        }
    }
    return cell
}

private val TosNextStepLabels: List<String> = listOf("Build", "Choose", "Finalize", "Publish")

/**
 * Wizard step labels in step order.
 */
fun getNextStepLabels(): List<String> = TosNextStepLabels

fun describeMatchCount(mapped: Int, total: Int, matches: Boolean): String = buildString {
    if (matches) {
        append("Matches TOS \u2713 (")
        append(mapped)
        append('/')
        append(total)
        append(')')
    } else {
        append(mapped)
        append(" of ")
        append(total)
        append(" TOS items mapped")
    }
}

/**
 * Case and surrounding whitespace are ignored, so " Draft " gives DRAFT; null or unknown text
 * gives UNKNOWN.
 */
fun parseStatus(s: String?): TosStatus = when (s?.trim()?.lowercase(Locale.ROOT)) {
    "not_linked" -> TosStatus.NOT_LINKED
    "draft" -> TosStatus.DRAFT
    "finalized" -> TosStatus.FINALIZED
    "published" -> TosStatus.PUBLISHED
    else -> TosStatus.UNKNOWN
}

fun extractNames(state: TosExamStateResponse): Set<String> = state.exam_questions.mapNotNull { b -> b.question_uuid }.toSet()

/**
 * Null or blank gives No level; otherwise only the first character is uppercased, so "apply"
 * becomes "Apply".
 */
fun capitalizeLevel(level: String?): String = level?.ifBlank { null }?.replaceFirstChar { c -> c.uppercase(Locale.ROOT) } ?: "No level"

/**
 * Derives the next wizard step from TOS status and current progress.
 */
fun resolveNextStep(status: TosStatus, buildCount: Int, reserveCount: Int, examCount: Int, allowFinalize: Boolean): WizardStep = when (status) {
    TosStatus.PUBLISHED -> WizardStep.PUBLISHED
    TosStatus.FINALIZED -> WizardStep.PUBLISH
    else -> when {
        // A nonzero build count wins, then any reserve or exam count. For example, counts 0, 2, 0
        // give CHOOSE, and all zeros give FINALIZE only when allowFinalize is true.
        buildCount > 0 -> WizardStep.BUILD
        reserveCount > 0 || examCount > 0 -> WizardStep.CHOOSE
        allowFinalize -> WizardStep.FINALIZE
        else -> WizardStep.BUILD
    }
}

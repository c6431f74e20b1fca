/*
 * Turns practice progress data into the short display strings used on student progress cards:
 * streak length, accuracy, level XP, evidence strength and topic rows. Accuracy shows only when
 * some question has been answered, and PROGRESS_NO_VALUE fills any slot without a value.
 */
package com.belsavia.smasapp.ui.student.progress

import com.belsavia.smasapp.data.model.StudentPracticeOverallProgress
import com.belsavia.smasapp.data.model.StudentPracticeTopicPerformance
import com.belsavia.smasapp.ui.student.practice.practiceAccuracyLabel

/** Short placeholder when no value is available. */
const val PROGRESS_NO_VALUE = "—"

/** Plural day label for streak cards. */
fun streakValueText(days: Int): String =
    if (days == 1) "1 day" else "${days.coerceAtLeast(0)} days"

/** True when the overall progress has at least one answered question. */
fun hasPracticeEvidence(overall: StudentPracticeOverallProgress?): Boolean =
    overall != null && overall.questions_answered > 0

/** Show an accuracy percentage only when practice data exists. */
fun progressAccuracyText(overall: StudentPracticeOverallProgress?): String =
    if (overall != null && hasPracticeEvidence(overall)) {
        // The null check lets overall be used as non-null here, and a null accuracy label still
        // falls back to the placeholder.
        practiceAccuracyLabel(overall.overall_accuracy) ?: PROGRESS_NO_VALUE
    } else {
        // Null progress or zero answered questions gives the placeholder even if an accuracy
        // figure exists.
        PROGRESS_NO_VALUE
    }

/** `120 / 760 XP`, or `45 XP` when no next-level target is given. */
fun levelProgressShortLabel(xpIntoLevel: Int, xpNeededForNextLevel: Int): String =
    if (xpNeededForNextLevel > 0) {
        "$xpIntoLevel / $xpNeededForNextLevel XP"
    } else {
        "$xpIntoLevel XP"
    }

/**
 * Any code other than the two listed, unknown ones included, reads as limited evidence.
 */
fun practiceEvidenceText(evidence: String): String =
    when (evidence) {
        "ESTABLISHED" -> "Established evidence"
        "DEVELOPING" -> "Developing evidence"
        else -> "Limited evidence"
    }

/**
 * Keeps the first limit topics in input order, and limit must not be negative. A blank topic falls
 * back to the domain, then to "Topic".
 */
fun progressTopicRows(
    topics: List<StudentPracticeTopicPerformance>,
    limit: Int = 3,
): List<ProgressTopicRow> =
    topics.take(limit).map { row ->
        val topicName = row.topic?.trim()?.takeIf { it.isNotEmpty() }
            ?: row.domain?.trim()?.takeIf { it.isNotEmpty() }
            ?: "Topic"
        // Topic null with domain "Algebra" gives the name "Algebra", so the check below drops the
        // repeated domain from the detail.
        val domain = row.domain?.trim()?.takeIf { it.isNotEmpty() }
        // Detail joins the non-null parts, for example "Geometry · 1 question · Developing
        // evidence", and accuracyLabel may stay null.
        ProgressTopicRow(
            name = topicName,
            detail = listOfNotNull(
                domain?.takeIf { !it.equals(topicName, ignoreCase = true) },
                if (row.questions_answered == 1) "1 question" else "${row.questions_answered} questions",
                practiceEvidenceText(row.evidence),
            ).joinToString(" · "),
            accuracyLabel = practiceAccuracyLabel(row.accuracy),
        )
    }

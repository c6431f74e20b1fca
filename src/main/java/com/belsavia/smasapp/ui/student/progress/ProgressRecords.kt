/*
 * Merges gradebook scores recorded by an educator into a student's quiz list for one class.
 * withRecordedScores keeps the scores that belong to that class and that no taken quiz already
 * covers. It turns each kept score into an already-scored Quiz entry and appends the entries after
 * the given quizzes. formatScore renders the raw and maximum numbers shown in those entries.
 */
package com.belsavia.smasapp.ui.student.progress

import app.dto.StudentClassSummary
import app.dto.StudentGradebookScore
import com.belsavia.smasapp.Quiz
import java.text.SimpleDateFormat
import java.util.Locale

object ProgressRecords
{
    const val RECORDED_SCORE_ID_PREFIX = "gradebook:"
    const val RECORDED_SCORE_LABEL = "Recorded by your educator"
    // Whole values print without decimals and others print with one decimal in US format, so 18.0
    // gives "18" and 9.5 gives "9.5".
    fun formatScore(value: Double): String = if (value % 1.0 == 0.0) value.toLong().toString() else String.format(Locale.US, "%.1f", value)

    fun withRecordedScores(quizzes: List<Quiz>, scores: List<StudentGradebookScore>, classRecord: StudentClassSummary): List<Quiz>
    {
        // These are the ids of taken quizzes only. A score whose linked_quiz_id, written as an
        // integer string, is in this set is dropped so that quiz does not appear twice, and scores
        // with a null percentage are dropped too.
        val localIds = quizzes.filter { it.taken }.map { it.id }.toSet()
        val recorded = scores.asSequence()
            .filter { score ->
                val classId = score.class_id?.trim().orEmpty()
                // A score that names a class must match this class exactly. A score without a
                // class falls back to matching the trimmed subject code and then the educator
                // name, ignoring case, and a blank educator on the class accepts any educator.
                when
                {
                    classId.isNotEmpty() -> classId == classRecord.class_id
                    score.subject_code?.trim() == classRecord.subject_code.trim() && classRecord.subject_code.isNotBlank() -> classRecord.educator_username.isBlank() || score.educator_username.orEmpty()
                        .equals(classRecord.educator_username, ignoreCase = true)

                    else                                                                                             -> false
                }
            }
            .filter { it.percentage != null }
            .filterNot { score -> score.linked_quiz_id?.let { localIds.contains(it.toInt().toString()) } == true }
            .map { score ->
                val kind = score.assessment_kind
                // An exam kind or exam group becomes FINAL when the season is "final" and MIDTERM
                // otherwise, and every other score becomes MINOR.
                val taskType = if (kind == "exam" || score.assessment_group == "exam") if (score.season == "final") "FINAL" else "MIDTERM"
                else "MINOR"
                // The score text reads like "18/20 · Recorded by your educator", and questions is
                // max_score truncated to a whole number.
                Quiz(
                    id = "${RECORDED_SCORE_ID_PREFIX}${score.assessment_id}",
                    title = score.title.ifBlank { "Recorded score" },
                    type = "",
                    questions = score.max_score.toInt(),
                    score = "${formatScore(score.raw_score)}/${formatScore(score.max_score)} \u00B7 $RECORDED_SCORE_LABEL",
                    scored = true,
                    date = runCatching
                    {
                        // The first ten characters are kept so that a value with a time part still
                        // parses strictly as yyyy-MM-dd. The result is then reformatted for the
                        // device locale, and any failure leaves the date null.
                        score.assessment_date?.trim()?.take(10)?.takeIf { it.length == 10 }?.let { SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { isLenient = false }.parse(it) }?.let { SimpleDateFormat("MMM d, yyyy", Locale.getDefault()).format(it) }
                    }.getOrNull(),
                    taken = false,
                    completed = false,
                    durationMinutes = 0,
                    percentage = score.percentage?.let { String.format(Locale.US, "%.1f%%", it.toDouble()) },
                    subject = score.subject_code.orEmpty(),
                    windowId = classRecord.class_id,
                    taskType = taskType,
                )
            }
            .toList()
        // The recorded entries follow the given quizzes and keep the order of the scores.
        return quizzes + recorded
    }
}

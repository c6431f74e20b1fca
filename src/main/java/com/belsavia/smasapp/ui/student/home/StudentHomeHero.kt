/*
 * Chooses the practice class featured on the home hero card, preferring one the student can
 * resume, and shortens large counts for display.
 */
package com.belsavia.smasapp.ui.student.home

import app.dto.StudentPracticeClassAvailability

/**
 * From 10,000 up, hundreds are dropped: 12,345 gives "12k". From 1,000 to 9,999, one truncated
 * decimal is kept: 1,250 gives "1.2k" and 2,000 gives "2k". Smaller and negative values print
 * unchanged.
 */
internal fun formatCount(value: Int): String =
  when {
    value >= 10_000 -> "${value / 1_000}k"

    value >= 1_000 -> {
      val hundreds = value / 100
      val units = hundreds % 10
      if (units == 0) {
        "${hundreds / 10}k"
      } else {
        "${hundreds / 10}.${units}k"
      }
    }

    else -> value.toString()
  }

internal fun buildHeroState(
  classes: List<StudentPracticeClassAvailability>,
): HomeFeaturedPractice? {
  val resumeClass = classes.firstOrNull { it.status == "RESUME" }
  // Any RESUME class wins over the first AVAILABLE one; with neither, there is no featured
  // practice. The context line drops subject or topic text equal to the trimmed class name, and
  // non-positive question counts become null.
  val startClass = resumeClass ?: classes.firstOrNull { it.status == "AVAILABLE" } ?: return null
  return HomeFeaturedPractice(
    classId = startClass.class_id,
    className = startClass.class_name?.takeIf { it.isNotBlank() } ?: startClass.subject?.takeIf { it.isNotBlank() } ?: "Your class",
    context = listOf(startClass.subject, startClass.topic)
      .mapNotNull { it?.trim()?.takeIf(String::isNotEmpty) }
      .filter { it != startClass.class_name?.trim() }
      .joinToString(" • "),
    action = if (resumeClass != null) StartAction.CONTINUE else StartAction.START,
    questionCount = startClass.recommended_question_count?.takeIf { it > 0 },
  )
}

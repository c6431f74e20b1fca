/*
 * Orders quiz items by title with case ignored, lowercasing both titles under the root locale
 * before comparing them.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.QuizItem
import java.util.Comparator
import java.util.Locale

private object CaseInsensitiveNameComparator : Comparator<QuizItem> {
    override fun compare(left: QuizItem, right: QuizItem): Int = compareValues(
        left.title.lowercase(Locale.ROOT),
        right.title.lowercase(Locale.ROOT)
    )
}

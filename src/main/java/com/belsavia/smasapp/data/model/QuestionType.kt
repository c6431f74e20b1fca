/*
 * Maps stored type strings to question types.
 */
package com.belsavia.smasapp.data.model

enum class QuestionType(val value: String) {
    MCQ("mcq"),
    TF("tf"),
    DROPDOWN("dropdown"),
    MULTIPLE_SELECT("multiple_select"),
    SHORT_ANSWER("short_answer"),
    FILL_BLANK("fill_blank"),
    ENUMERATION("enumeration"),
    MATCHING("matching"),
    RANKING("ranking");

    companion object {
        /**
         * Matching is exact and case-sensitive, so an unknown string such as "MCQ" falls back to
         * MCQ rather than failing.
         */
        fun fromString(value: String): QuestionType =
            entries.firstOrNull { it.value == value } ?: MCQ
    }
}

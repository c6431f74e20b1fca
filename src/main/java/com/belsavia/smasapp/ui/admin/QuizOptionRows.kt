package com.belsavia.smasapp.ui.admin

/** The editor rows of an options text: one row per line. */
internal fun quizOptionsToEditorRows(text: String): List<String> =
    if (text.isEmpty()) emptyList() else text.split("\n")

/** The options text of the editor rows: the rows joined one per line. */
internal fun quizOptionsFromEditorRows(rows: List<String>): String = rows.joinToString("\n")

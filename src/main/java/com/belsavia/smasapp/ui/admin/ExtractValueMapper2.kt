/*
 * Maps a quiz save issue to its message, which may be null.
 */
package com.belsavia.smasapp.ui.admin

private val ExtractValueMapper2: (QuizSaveIssue) -> String? = { it.message }

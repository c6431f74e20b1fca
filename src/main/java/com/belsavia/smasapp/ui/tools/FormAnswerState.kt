package com.belsavia.smasapp.ui.tools

import app.dto.ToolFormFileInfo

// In-progress answer to one form question.
data class FormAnswerState(
    val text: String = "",
    val picked: Set<String> = emptySet(),
    val otherOn: Boolean = false,
    val otherText: String = "",
    val scale: Int? = null,
    val grid: Map<String, Set<String>> = emptyMap(),
    val files: List<ToolFormFileInfo> = emptyList(),
    val uploading: Int = 0,
)

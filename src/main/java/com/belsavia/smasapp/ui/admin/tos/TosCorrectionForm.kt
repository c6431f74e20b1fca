/*
 * Immutable form values: type "mcq", points "1" kept as text, four blank options, nothing
 * selected. Change via copy().
 */
package com.belsavia.smasapp.ui.admin.tos

data class TosCorrectionForm(
    val type: String = "mcq",
    val text: String = "",
    val points: String = "1",
    val options: List<String> = listOf("", "", "", ""),
    val answer: Int? = null,
    val answers: Set<Int> = emptySet(),
    val expectedAnswers: String = "",
    val topicId: Int? = null,
    val level: String? = null,
)

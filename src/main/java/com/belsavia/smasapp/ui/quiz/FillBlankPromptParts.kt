package com.belsavia.smasapp.ui.quiz

/**
 * Text before and after the blank of a fill-in-the-blank prompt.
 */
internal data class FillBlankPromptParts(val beforeText: String, val afterText: String)

package com.belsavia.smasapp.ui.admin.tos

/**
 * Shared do-nothing callback for places where guidance results need no handling.
 */
private val NoOpGuidanceCallback: (TosQuestionGuidance, List<AiQuestionSuggestion>) -> Unit = { _, _ -> }

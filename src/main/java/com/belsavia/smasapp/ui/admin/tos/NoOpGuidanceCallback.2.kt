package com.belsavia.smasapp.ui.admin.tos

/**
 * No-op callback for question guidance.
 */
private object NoOpGuidanceCallback : (TosQuestionGuidance) -> Unit {
    /**
     * Used where a guidance callback is required but picking guidance should do nothing.
     */
    override fun invoke(guidance: TosQuestionGuidance) {
        // No-op
    }
}

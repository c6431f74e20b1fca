/*
 * Serves as a guidance callback that does nothing with what it receives.
 */
package com.belsavia.smasapp.ui.admin.tos

internal object TosGuidanceNoOp : (TosQuestionGuidance) -> Unit {
    override fun invoke(guidance: TosQuestionGuidance) {
        // Ignores the guidance.
    }
}

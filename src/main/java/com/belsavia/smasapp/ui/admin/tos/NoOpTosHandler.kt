/*
 * Provides a TosQuestionGuidance handler that ignores its argument and does nothing.
 */
package com.belsavia.smasapp.ui.admin.tos

private object NoOpTosHandler : (TosQuestionGuidance) -> Unit {
    override fun invoke(it: TosQuestionGuidance) {
    }
}

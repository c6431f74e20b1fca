/*
 * Shared callback that ignores the TosQuestionGuidance it receives and does nothing.
 */
package com.belsavia.smasapp.ui.admin.tos

private object TosQuestionGuidanceNoOp : (TosQuestionGuidance) -> Unit {
    override fun invoke(it: TosQuestionGuidance) = Unit
}

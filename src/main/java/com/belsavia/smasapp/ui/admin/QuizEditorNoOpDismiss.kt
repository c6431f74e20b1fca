/*
 * Dismiss handler whose invocation has no effect at all.
 */
package com.belsavia.smasapp.ui.admin

private object QuizEditorNoOpDismiss : () -> Unit {
    override fun invoke() {}
}

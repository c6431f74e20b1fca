/*
 * A no-argument callback that does nothing, for wherever an action is required.
 */
package com.belsavia.smasapp.ui.admin

object QuizEditorNoOp : () -> Unit {
    override fun invoke() = Unit
}

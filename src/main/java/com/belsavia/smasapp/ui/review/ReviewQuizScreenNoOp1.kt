package com.belsavia.smasapp.ui.review

/**
 * A callback that does nothing, for when no action is wanted.
 */
internal object ReviewQuizScreenNoOp1 : () -> Unit {
    override fun invoke() {
        // Intentionally left blank
    }
}

package com.belsavia.smasapp.ui.review

/**
 * A second callback that does nothing, for when no action is wanted.
 */
internal object ReviewQuizScreenNoOp2 : () -> Unit {
    override fun invoke() {
        // Intentionally left blank
    }
}

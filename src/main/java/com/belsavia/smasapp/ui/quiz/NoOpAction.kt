/*
 * A shared zero-argument callback that does nothing when invoked.
 */
package com.belsavia.smasapp.ui.quiz

internal object NoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}

/*
 * Shared singleton no-argument function that does nothing when invoked.
 */
package com.belsavia.smasapp.ui.quiz

object EmptyActionLambda : Function0<Unit> {

    override fun invoke() {
        // no-op
    }
}

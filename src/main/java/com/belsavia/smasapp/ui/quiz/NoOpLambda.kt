/*
 * Singleton zero-argument function; calling it changes no state and returns Unit.
 */
package com.belsavia.smasapp.ui.quiz

object NoOpLambda : Function0<Unit> {

    override fun invoke() {
        // no-op
    }
}

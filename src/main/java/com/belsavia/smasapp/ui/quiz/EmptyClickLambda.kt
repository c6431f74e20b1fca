/*
 * Stateless click handler object; invoking it has no effect.
 */
package com.belsavia.smasapp.ui.quiz

object EmptyClickLambda : Function0<Unit> {

    override fun invoke() {
        // no-op
    }
}

/*
 * Stateless callback that ignores its call, shared as a single instance.
 */
package com.belsavia.smasapp

object NoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}

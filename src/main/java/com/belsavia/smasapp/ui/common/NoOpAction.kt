/*
 * A shared zero-argument callback that does nothing when invoked.
 */
package com.belsavia.smasapp.ui.common

object NoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}

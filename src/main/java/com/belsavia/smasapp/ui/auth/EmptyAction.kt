/*
 * A shared no-argument callback that does nothing when invoked.
 */
package com.belsavia.smasapp.ui.auth

object EmptyAction : Function0<Unit> {
    override operator fun invoke() {
    }
}

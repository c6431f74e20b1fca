/*
 * A shared do-nothing callback for anywhere a () -> Unit is required.
 */
package com.belsavia.smasapp

object EmptyAction : Function0<Unit> {
    override fun invoke() {
    }
}

/*
 * Shared singleton callback whose invoke does nothing, for handlers needing no action.
 */
package com.belsavia.smasapp.ui.admin

internal object NoOpCallback : () -> Unit {

    override fun invoke() {
    }
}

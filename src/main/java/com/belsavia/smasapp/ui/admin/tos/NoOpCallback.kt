/*
 * Singleton no-argument callback that does nothing when invoked.
 */
package com.belsavia.smasapp.ui.admin.tos

private object NoOpCallback : Function0<Unit> {
    override fun invoke() = Unit
}

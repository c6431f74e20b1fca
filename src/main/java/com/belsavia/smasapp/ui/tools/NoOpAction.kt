/*
 * Singleton no-argument callable whose invoke has no effect.
 */
package com.belsavia.smasapp.ui.tools

private object NoOpAction : () -> Unit {
    override fun invoke() {}
}

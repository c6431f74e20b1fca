/*
 * Singleton no-op callback for places that require a () -> Unit action.
 */
package com.belsavia.smasapp.ui.admin

private data object EmptyAction6 : () -> Unit {
    override fun invoke() = Unit
}

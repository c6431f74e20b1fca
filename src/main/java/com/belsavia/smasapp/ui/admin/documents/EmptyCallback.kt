/*
 * Shared no-op callback for places that require a () -> Unit.
 */
package com.belsavia.smasapp.ui.admin.documents

data object EmptyCallback : () -> Unit {
    override operator fun invoke() {}
}

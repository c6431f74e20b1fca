/*
 * A callback that takes no arguments and does nothing when invoked, returning Unit.
 */
package com.belsavia.smasapp.ui.admin.documents

private class SharedDesignCardEmptyAction : Function0<Unit> {
    override fun invoke() = Unit
}

/*
 * A callback that passes each invocation on, unchanged, to the wrapped onRemoved function.
 */
package com.belsavia.smasapp.ui.admin.documents

private class WordDesignRemoved(
    private val onRemoved: Function0<Unit>,
) : Function0<Unit> {
    override fun invoke() = onRemoved()
}

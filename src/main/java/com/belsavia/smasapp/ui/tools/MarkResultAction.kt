/*
 * A no-argument click callback that passes its stored result string to onMark.
 */
package com.belsavia.smasapp.ui.tools

class MarkResultAction(
    private val onMark: (String) -> Unit,
    private val result: String,
) : () -> Unit {
    override fun invoke() {
        onMark(result)
    }
}

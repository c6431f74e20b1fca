/*
 * Lowers the draft's decimals by one, stopping at zero so it never goes negative.
 */
package com.belsavia.smasapp.ui.tools

internal class DecrementOutputAction(val output: ToolDraft) : Function0<Unit> {
    override fun invoke() { if (output.decimals > 0) output.decimals -= 1 }
}

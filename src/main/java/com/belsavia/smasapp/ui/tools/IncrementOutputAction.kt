package com.belsavia.smasapp.ui.tools

/**
 * Adds one decimal place to the draft; at eight nothing changes.
 */
internal class IncrementOutputAction(private val output: ToolDraft) : Function0<Unit> {
  override fun invoke() {
    // Precision is capped at eight decimals.
    if (output.decimals < 8) output.decimals = output.decimals + 1
  }
}

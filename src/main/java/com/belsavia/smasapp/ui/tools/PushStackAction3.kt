/*
 * Each call appends ToolsStackEntry to the shared list, so repeated calls stack duplicates.
 */
package com.belsavia.smasapp.ui.tools

private class PushStackAction3(private val stack: MutableList<Any>) : Function0<Unit> {
  override fun invoke() {
    stack.add(ToolsStackEntry)
  }
}

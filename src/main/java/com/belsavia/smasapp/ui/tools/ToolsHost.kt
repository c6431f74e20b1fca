/*
 * Generic over the page type. The stack is changed in place, and this function never removes its
 * final entry.
 */
package com.belsavia.smasapp.ui.tools

/**
 * Back step of the tools page stack (written from its callers: PopStackAction, ToolsHostPop,
 * StackPopAction ...): drops the top page; on the last page it closes the tools instead.
 */
fun <T> pop(stack: MutableList<T>, onClose: () -> Unit) {
    if (stack.size > 1) stack.removeAt(stack.lastIndex) else onClose()
}

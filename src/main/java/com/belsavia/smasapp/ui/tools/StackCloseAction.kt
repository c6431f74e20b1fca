package com.belsavia.smasapp.ui.tools

/**
 * Delegates closing to ToolLambdaRegistry.close, passing the captured modal stack and the close
 * callback.
 */
class StackCloseAction(private val stack: MutableList<ToolsScreens.OpenModal>, private val onClose: () -> Unit) : () -> Unit {
	override fun invoke() = ToolLambdaRegistry.close(stack, onClose)
}

/*
 * Opens whichever conversation is currently selected, reading all inputs from State holders at
 * call time so it always uses the latest values and callbacks. A class group id takes precedence
 * over a target. A direct target first reports the conversation as opened and then loads its
 * thread. With no group id and no direct target, nothing happens.
 */
package com.belsavia.smasapp.ui.admin

internal class OpenSelectedTargetAction(
    private val currentClassGroupId: androidx.compose.runtime.State<String?>,
    private val currentTarget: androidx.compose.runtime.State<AdminEvent2?>,
    private val currentOnLoadClassGroupThread: androidx.compose.runtime.State<(String) -> Unit>,
    private val currentOnConversationOpened: androidx.compose.runtime.State<(String) -> Unit>,
    private val currentOnLoadMessageThread: androidx.compose.runtime.State<(String) -> Unit>,
) : () -> Unit {
    override fun invoke() {
        val groupId = currentClassGroupId.value
        val target = currentTarget.value
        when {
            groupId != null -> {
                currentOnLoadClassGroupThread.value.invoke(groupId)
            }

            target is AdminTarget.Direct -> {
                currentOnConversationOpened.value.invoke(target.recipient)
                currentOnLoadMessageThread.value.invoke(target.recipient)
            }
        }
    }
}

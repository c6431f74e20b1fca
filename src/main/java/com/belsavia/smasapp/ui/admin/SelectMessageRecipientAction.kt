/*
 * Takes a username, stores it as the pending message recipient, then switches to the Messages
 * section through handleSelectSection.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class SelectMessageRecipientAction(
	private val handleSelectSection: (AdminSection) -> Unit,
	private val pendingMessageRecipientUsername: MutableState<String?>
) : (String) -> Unit {
	override fun invoke(username: String) {
		// The recipient is set before the switch, so anything the switch triggers already sees it.
		pendingMessageRecipientUsername.value = username
		handleSelectSection(AdminSection.Messages)
	}
}

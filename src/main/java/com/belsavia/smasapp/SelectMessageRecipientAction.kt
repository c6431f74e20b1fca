/*
 * Selects a person as the direct message recipient by writing the username, display name and
 * avatar into shared Compose states. It also clears any class target and earlier send error, then
 * hides the message directory, so picking a person replaces an earlier class choice.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function3

internal class SelectMessageRecipientAction(
    private val selectedMessageRecipientUsername: MutableState<String?>,
    private val selectedMessageRecipientName: MutableState<String?>,
    private val selectedMessageRecipientAvatarUrl: MutableState<String?>,
    private val selectedMessageClassId: MutableState<String?>,
    private val selectedMessageClassName: MutableState<String?>,
    private val sendError: MutableState<String?>,
    private val showMessageDirectory: MutableState<Boolean>,
) : Function3<String, String, String?, Unit> {
    override fun invoke(
        recipientUsername: String,
        recipientName: String,
        avatarUrl: String?
    ) {
        selectedMessageRecipientUsername.value = recipientUsername
        selectedMessageRecipientName.value = recipientName
        selectedMessageRecipientAvatarUrl.value = avatarUrl
        // The class fields are nulled so a class chosen earlier does not stay selected alongside
        // the person.
        selectedMessageClassId.value = null
        selectedMessageClassName.value = null
        sendError.value = null
        showMessageDirectory.value = false
    }
}

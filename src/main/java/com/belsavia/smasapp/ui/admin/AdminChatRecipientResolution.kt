/*
 * Pairs a recipient list with a flag telling whether lookup failed.
 */
package com.belsavia.smasapp.ui.admin

data class AdminChatRecipientResolution(
    val recipients: List<Any>,
    val lookupFailed: Boolean
)

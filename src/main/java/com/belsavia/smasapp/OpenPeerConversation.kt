/*
 * Captures a peer's username, display name and avatar URL, so a click handler with no arguments
 * can open a private conversation with that peer.
 */
package com.belsavia.smasapp

class OpenPeerConversation(
    private val onOpenPrivateConversation: (String, String, String) -> Unit,
    private val peerUsername: String,
    private val peerDisplayName: String,
    private val peerAvatarUrl: String,
) : () -> Unit {
    override fun invoke() {
        onOpenPrivateConversation(peerUsername, peerDisplayName, peerAvatarUrl)
    }
}

package com.belsavia.smasapp

import androidx.compose.runtime.Composable

@Composable
internal fun BlockPeerDialog(unblocking : Boolean, peerName : String)  {
    // Wording follows the action: unblock when already blocked.
    N.b(if (unblocking) "Unblock $peerName?" else "Block $peerName?")
}

/*
 * Shows "Unblock" when unblocking is true and "Block" otherwise, followed by the peer name and a
 * question mark.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun BlockPeerDialog(unblocking : Boolean, peerName : String)  {
    Text(if (unblocking) "Unblock $peerName?" else "Block $peerName?")
}

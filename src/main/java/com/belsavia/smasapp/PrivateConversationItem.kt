/*
 * Renders one private conversation row in a lazy list through StatusMessage, showing the peer's
 * display name, '@' handle, avatar and unread count, with a click action that opens the
 * conversation.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class PrivateConversationItem(
  private val peerDisplayName: String,
  private val peerUsername: String,
  private val peerAvatarUrl: String,
  private val unreadCount: Int,
  private val onOpenPrivateConversation: (String, String, String) -> Unit
) : (LazyItemScope, Composer, Int) -> Unit {
  private val peerHandleLabel = "@$peerUsername"

  override fun invoke(p0: LazyItemScope, p1: Composer, p2: Int) {
    val composer = p1
  composer.X(-1858460499)
  // The click handler is remembered and rebuilt only when a captured value changes
  val changed = composer.g(onOpenPrivateConversation) or composer.g(peerUsername) or
    composer.g(peerDisplayName) or composer.g(peerAvatarUrl)
  var onClick = composer.N()
  if (changed || onClick == R.k_2.a) {
    // The action is built from the callback and the three peer strings. Storing it keeps the same
    // click object across recompositions until one of those values changes.
    onClick = OpenPrivateConversationAction(onOpenPrivateConversation, peerUsername, peerDisplayName, peerAvatarUrl)
    composer.j0(onClick)
  }
  @Suppress("UNCHECKED_CAST")
  val onClickAction = onClick as () -> Unit
  composer.s(false)
  StatusMessage(
    peerDisplayName,
    peerHandleLabel,
    false,
    peerUsername,
    peerAvatarUrl,
    unreadCount,
    onClickAction,
    composer,
    0,
    4
  )
  }
}

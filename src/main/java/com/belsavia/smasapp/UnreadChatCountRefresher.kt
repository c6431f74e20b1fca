/*
 * Suspends while the supplied unread-chat refresh runs once, and any exception it throws reaches
 * the caller.
 */
package com.belsavia.smasapp

suspend fun UnreadChatCountRefresher(refreshUnreadChatCount: suspend () -> Unit) {
    refreshUnreadChatCount()
}

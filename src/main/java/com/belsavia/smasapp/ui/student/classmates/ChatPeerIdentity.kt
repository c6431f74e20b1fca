/*
 * Pairs a chat peer's full name with an avatar URL that may be null.
 */
package com.belsavia.smasapp.ui.student.classmates

internal data class ChatPeerIdentity(val fullName: String, val avatarUrl: String?)

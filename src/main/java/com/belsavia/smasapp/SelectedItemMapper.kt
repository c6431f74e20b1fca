/*
 * Maps a chat recipient to its username after normalizeUsername, so recipients are matched by that
 * normalized form.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.ui.student.messages.normalizeUsername

import app.dto.ChatRecipientItem

private val SelectedItemMapper: (ChatRecipientItem) -> String = { item ->
    normalizeUsername(item.username)
}

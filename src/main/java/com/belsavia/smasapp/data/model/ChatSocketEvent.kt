/*
 * A closed set of chat updates: nothing, clear all, delete by id, or append an announcement.
 */
package com.belsavia.smasapp.data.model

sealed class ChatSocketEvent {
    object None : ChatSocketEvent()
    object Clear : ChatSocketEvent()
    data class Delete(val id: Int) : ChatSocketEvent()
    data class Append(val announcement: AnnouncementItem) : ChatSocketEvent()
}

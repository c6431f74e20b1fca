/*
 * Builds a key for an unsent message from its tempId; tempId 7 gives "pending-7".
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.ui.student.messages.StudentPendingMessage

private val PendingIdKeyMapper: (StudentPendingMessage) -> String = { message ->
    "pending-${message.tempId}"
}

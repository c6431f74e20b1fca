/*
 * Supplies the per-message dropdown menu of a live-session chat as a composable lambda that takes
 * a ColumnScope, the Composer and a changed-flags int. When menuFor holds a message, the menu
 * offers pin or unpin and kick, plus mute or unmute for students. Each item first sets menuFor to
 * null, so the menu renders no items. It then launches a coroutine that clears error, calls the
 * matching admin endpoint, parses the reply and passes it to applyStateResult.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.dto.KickLiveSessionParticipantRequest
import app.dto.LiveSessionMessage
import app.dto.LiveSessionMessagePinRequest
import app.dto.LiveSessionStateResponse
import app.dto.SetLiveSessionParticipantMuteRequest
import com.belsavia.smasapp.network.AdminApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SessionMenuContent(
    private val menuFor: MutableState<LiveSessionMessage?>,
    private val sessionId: Int,
    private val scope: CoroutineScope,
    private val state: MutableState<LiveSessionStateResponse?>,
    private val error: MutableState<String?>   ,
) :
    (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(
        p1: ColumnScope,
        p2: Composer,
        p3: Int,
    ) {
        // When the masked p3 flags equal 0x10 and the composer reports skipping, the content from
        // the last composition is kept through skipToGroupEnd. Otherwise the items are rebuilt.
        if ((p3 and 0x51) != 0x10 || !p2.skipping) {
            val message = menuFor.value

            // With no selected message nothing is emitted.
            if (message != null) {
                DropdownMenuItem(
                    text = {
                        Text(
                            if (message.pinned) "Unpin message" else "Pin for the class",
                        )
                    },
                    onClick = {
                        menuFor.value = null
                        scope.launch {
                            error.value = null
                            // Any thrown failure, including network errors, becomes a failed
                            // result, so applyStateResult always runs and the launched
                            // coroutine never ends with an uncaught exception.
                            val response = try {
                                // The request carries the opposite of the message's current pinned
                                // flag, so the same item pins or unpins it.
                                val r = AdminApiClient.getAdminApiService().setLiveSessionMessagePinned(sessionId,
                                        LiveSessionMessagePinRequest(
                                            id = message.id,
                                            pinned = !message.pinned,
                                        ),
                                )
                                parseStateResponse(r)
                            } catch (t: Throwable) {
                                ResultUtils.fail(t)
                            }
                            applyStateResult(state, error, response)
                        }
                    },
                )

                DropdownMenuItem(
                    text = { Text("Kick out") },
                    onClick = {
                        menuFor.value = null
                        scope.launch {
                            error.value = null
                            val response = try {
                                // The kick targets the message's senderUsername, not the message
                                // id.
                                val r = AdminApiClient.getAdminApiService().kickLiveSessionParticipant(sessionId,
                                        KickLiveSessionParticipantRequest(username = message.senderUsername),
                                )

                                parseStateResponse(r)
                            } catch (t: Throwable) {
                                ResultUtils.fail(t)
                            }

                            applyStateResult(state, error, response)
                        }
                    },
                )

                // The role must equal "student" exactly, so any other role gets no mute item.
                if (message.senderRole == "student") {
                    // Looks up the sender among the current participants, matching usernames
                    // without case. A missing state, a missing participant or a null isMuted all
                    // give false, and the item then offers to mute.
                    val muted =
                        state.value
                            ?.participants
                            ?.firstOrNull { p -> p.username.equals(message.senderUsername, ignoreCase = true) }
                            ?.isMuted == true

                    DropdownMenuItem(
                        text = { MuteButton(muted = muted, message) },
                        onClick = {
                            menuFor.value = null
                            scope.launch {
                                error.value = null
                                val response = try {
                                    // Sends !muted as it was worked out when the menu was drawn,
                                    // so the request inverts the state shown to the user.
                                    val r = AdminApiClient.getAdminApiService().setLiveSessionParticipantMute(sessionId,
                                            SetLiveSessionParticipantMuteRequest(username = message.senderUsername, muted = !muted),
                                    )
                                    parseStateResponse(r)
                                } catch (t: Throwable) {
                                    ResultUtils.fail(t)
                                }
                                applyStateResult(state, error, response)
                            }
                        },
                    )
                }
            }
        } else {
            // Part of the skip path: the composer jumps past this group's content unchanged.
            p2.skipToGroupEnd()
        }
    }
}

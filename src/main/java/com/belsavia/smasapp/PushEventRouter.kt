/*
 * Turns push-notification events collected from a flow into navigation by writing to Compose state
 * holders owned by the caller. Each event is routed by its audience and by whether an admin
 * session or a logged-in student is present. Destination details such as class id, tab and task id
 * are written before an integer signal is incremented, so the targets are already set when the
 * signal changes. Once any value has been handled, matched or not, pending notifications are
 * cleared.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.dto.AdminMobileSession
import app.dto.StudentData
import com.belsavia.smasapp.notifications.OpenChat
import com.belsavia.smasapp.notifications.OpenTarget
import com.belsavia.smasapp.notifications.PushNotifications
import com.belsavia.smasapp.notifications.ShowRetakeUpdate
import kotlinx.coroutines.flow.FlowCollector

/**
 * The router keeps no state of its own. Every parameter is a caller-owned holder that it writes
 * to, except adminSession and loggedInStudent, which it only reads to choose a branch.
 */
class PushEventRouter(
    private val adminSession: MutableState<AdminMobileSession?>,
    private val currentScreen: MutableState<Screen>,
    private val adminPushOpenMessagesSignal: MutableState<Int>,
    private val loggedInStudent: MutableState<StudentData?>,
    private val dashboardOpenChatSignal: MutableState<Int>,
    private val adminActionStatusTitle: MutableState<String?>,
    private val adminActionStatusMessage: MutableState<String?>,
    private val adminActionStatusIsError: MutableState<Boolean>,
    private val retakeApprovedMessage: MutableState<String?>,
    private val adminPushOpenClassGroupId: MutableState<String?>,
    private val adminPushClassDeepLinkClassId: MutableState<String?>,
    private val adminPushClassDeepLinkTab: MutableState<String?>,
    private val adminPushClassDeepLinkTaskId: MutableState<String?>,
    private val adminPushClassDeepLinkSignal: MutableState<Int>,
    private val dashboardOpenChatPeerUsername: MutableState<String?>,
    private val dashboardOpenChatClassId: MutableState<String?>,
    private val studentClassPageTargetId: MutableState<String?>,
    private val studentClassPageTargetTab: MutableState<String?>,
    private val studentClassPageOpenSignal: MutableIntState
) : FlowCollector<Any?> {
    /**
     * Values of any other type match no branch but still reach clearPending at the end.
     */
    override suspend fun emit(value: Any?) {
        when (val event = value) {
            is OpenChat -> {
                // An admin-audience chat with no admin session is not dropped. It falls through to
                // the student branch, so a logged-in student receives the chat signal.
                if (event.audience == "admin" && adminSession.value != null) {
                    currentScreen.value = Screen.AdminDashboard
                    // The signals are counters. Incrementing one, for example from 3 to 4, gives a
                    // new value even when the previous push targeted the same place.
                    adminPushOpenMessagesSignal.value += 1
                } else if (loggedInStudent.value != null) {
                    currentScreen.value = Screen.Dashboard
                    dashboardOpenChatSignal.value += 1
                }
            }
            is ShowRetakeUpdate -> {
                // This uses the same fallback as OpenChat: an admin-audience message with no admin
                // session is shown to a logged-in student instead.
                if (event.audience == "admin" && adminSession.value != null) {
                    currentScreen.value = Screen.AdminDashboard
                    adminActionStatusTitle.value = "Retake Request"
                    adminActionStatusMessage.value = event.message
                    // Marks the status as informational rather than an error.
                    adminActionStatusIsError.value = false
                } else if (loggedInStudent.value != null) {
                    currentScreen.value = Screen.Dashboard
                    retakeApprovedMessage.value = event.message
                }
            }
            is OpenTarget -> {
                val payload = event.payload
                // Unlike the other two events, an admin-audience target with no admin session does
                // nothing here and never falls back to the student side.
                if (payload.audience == "admin") {
                    if (adminSession.value != null) {
                        currentScreen.value = Screen.AdminDashboard
                        // An unknown target matches no branch, so the only effect is the switch to
                        // AdminDashboard.
                        when (payload.target) {
                            "chat" -> {
                                // A class scope with a non-blank id selects that class group. Any
                                // other case sets null, which clears a group id left from an
                                // earlier push.
                                adminPushOpenClassGroupId.value =
                                    if (payload.scope == "class" && payload.classId.isNotBlank()) payload.classId else null
                                adminPushOpenMessagesSignal.value += 1
                            }
                            "tools" -> {
                                // Only type "tool_review" passes true; every other type passes
                                // false. The start choice is set before the tools are opened.
                                com.belsavia.smasapp.ui.tools.ToolsState.setStartOnMine(payload.type == "tool_review")
                                com.belsavia.smasapp.ui.tools.ToolsState.setOpen(true)
                            }
                            "submission" -> {
                                adminActionStatusTitle.value = "New Submission"
                                // Falls back to fixed text when the push body is blank.
                                adminActionStatusMessage.value = payload.body.ifBlank { "A student submitted task work." }
                                adminActionStatusIsError.value = false
                                // takeIf turns blank ids into null. A classId of " " becomes null,
                                // while "c7" passes through unchanged.
                                adminPushClassDeepLinkClassId.value = payload.classId.takeIf { it.isNotBlank() }
                                adminPushClassDeepLinkTab.value = "Tasks"
                                adminPushClassDeepLinkTaskId.value = payload.taskId.takeIf { it.isNotBlank() }
                                adminPushClassDeepLinkSignal.value += 1
                            }
                            "task" -> {
                                // taskId is reset to null so that a task id left by an earlier
                                // submission push does not carry over into this deep link.
                                adminPushClassDeepLinkClassId.value = payload.classId.takeIf { it.isNotBlank() }
                                adminPushClassDeepLinkTab.value = "Tasks"
                                adminPushClassDeepLinkTaskId.value = null
                                adminPushClassDeepLinkSignal.value += 1
                            }
                            "post" -> {
                                adminPushClassDeepLinkClassId.value = payload.classId.takeIf { it.isNotBlank() }
                                adminPushClassDeepLinkTab.value = "Posts"
                                adminPushClassDeepLinkTaskId.value = null
                                adminPushClassDeepLinkSignal.value += 1
                            }
                            "material" -> {
                                adminPushClassDeepLinkClassId.value = payload.classId.takeIf { it.isNotBlank() }
                                adminPushClassDeepLinkTab.value = "Materials"
                                adminPushClassDeepLinkTaskId.value = null
                                adminPushClassDeepLinkSignal.value += 1
                            }
                            "assessment" -> {
                                adminPushClassDeepLinkClassId.value = payload.classId.takeIf { it.isNotBlank() }
                                adminPushClassDeepLinkTab.value = "Assessments"
                                adminPushClassDeepLinkTaskId.value = null
                                adminPushClassDeepLinkSignal.value += 1
                            }
                        }
                    }
                } else if (loggedInStudent.value != null) {
                    currentScreen.value = Screen.Dashboard
                    when (payload.target) {
                        "chat" -> {
                            // A class chat clears the peer and a direct chat clears the class, so
                            // at most one of the two targets is non-null when the signal is
                            // incremented.
                            if (payload.scope == "class") {
                                dashboardOpenChatPeerUsername.value = null
                                dashboardOpenChatClassId.value = payload.classId.takeIf { it.isNotBlank() }
                            } else {
                                dashboardOpenChatPeerUsername.value = payload.conversationUsername.takeIf { it.isNotBlank() }
                                dashboardOpenChatClassId.value = null
                            }
                            dashboardOpenChatSignal.value += 1
                        }
                        "tools" -> {
                            com.belsavia.smasapp.ui.tools.ToolsState.setStartOnMine(payload.type == "tool_review")
                            com.belsavia.smasapp.ui.tools.ToolsState.setOpen(true)
                        }
                        "live" -> currentScreen.value = Screen.LiveLobby
                        "post" -> {
                            studentClassPageTargetId.value = payload.classId.takeIf { it.isNotBlank() }
                            studentClassPageTargetTab.value = "Posts"
                            // This signal is updated through intValue because it is a
                            // MutableIntState rather than a MutableState<Int>.
                            studentClassPageOpenSignal.intValue = studentClassPageOpenSignal.intValue + 1
                        }
                        "task" -> {
                            studentClassPageTargetId.value = payload.classId.takeIf { it.isNotBlank() }
                            studentClassPageTargetTab.value = "Tasks"
                            studentClassPageOpenSignal.intValue = studentClassPageOpenSignal.intValue + 1
                        }
                        "material" -> {
                            studentClassPageTargetId.value = payload.classId.takeIf { it.isNotBlank() }
                            studentClassPageTargetTab.value = "Materials"
                            studentClassPageOpenSignal.intValue = studentClassPageOpenSignal.intValue + 1
                        }
                        "assessment" -> {
                            studentClassPageTargetId.value = payload.classId.takeIf { it.isNotBlank() }
                            studentClassPageTargetTab.value = "Assessments"
                            studentClassPageOpenSignal.intValue = studentClassPageOpenSignal.intValue + 1
                        }
                    }
                }
            }
        }
        // Runs after every value, including ones ignored because no session or student matched.
        PushNotifications.clearPending()
    }
}

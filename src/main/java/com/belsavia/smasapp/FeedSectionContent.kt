/*
 * Holds every argument of one StudentMessagesScreen call so that the composable can be run again
 * with the same inputs. Invoking it forwards thirteen captured values in their declared order,
 * from the username through the close callback, straight to StudentMessagesScreen.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.belsavia.smasapp.data.local.LocalCacheStore
import dto.SocketEvent
import app.dto.StudentClassSummary
import kotlin.jvm.internal.Lambda

/**
 * socketEvent travels with socketEventVersion, and each initial recipient or class selection
 * travels with its own signal integer. All of these reach StudentMessagesScreen unchanged.
 */
class FeedSectionContent(
    private val username: String?,
    private val activeInstructorUsername: String?,
    private val enrolledClasses: List<StudentClassSummary>,
    private val studentFeedCache: LocalCacheStore,
    private val clearedAnnouncementId: Int,
    private val socketEvent: SocketEvent?,
    private val socketEventVersion: Int,
    private val initialSelectedRecipientUsername: String?,
    private val initialSelectedRecipientSignal: Int,
    private val initialSelectedClassId: String?,
    private val initialSelectedClassSignal: Int,
    private val onPinMessage: Function3<Any?, Any?, Any?, Unit>,
    private val onClose: () -> Unit,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val defaultFlags: Int,
) : @Composable () -> Unit {
    /**
     * Replays the call with the captured arguments; the Compose compiler supplies the composer and
     * changed flags.
     */
    @Composable
    override fun invoke(): Unit = StudentMessagesScreen(
        username,
        activeInstructorUsername,
        enrolledClasses,
        studentFeedCache,
        clearedAnnouncementId,
        socketEvent,
        socketEventVersion,
        initialSelectedRecipientUsername,
        initialSelectedRecipientSignal,
        initialSelectedClassId,
        initialSelectedClassSignal,
        onPinMessage,
        onClose,
    )
}

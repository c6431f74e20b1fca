/*
 * Composable content that shows ClassmatesScreen for the logged-in student. An empty username is
 * passed when no student or username is set. The states are held as references, so both callbacks
 * change the passed-in states themselves.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import app.dto.ClassEntity
import com.belsavia.smasapp.data.local.LocalCacheStore
import functional.Function2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class StudentNavigationContent(
    private val localSyncRepository: LocalCacheStore,
    private val currentScreen: MutableState<Any>,
    private val studentClassPageTargetId: MutableState<String?>,
    private val studentClassPageTargetTab: MutableState<String?>,
    private val loggedInStudent: MutableState<ClassEntity?>,
    private val statisticsReturnScreen: MutableState<Any?>,
    private val studentClassPageOpenSignal: MutableIntState,
) : @Composable () -> Unit {
        @Composable
        override fun invoke() {
            // The first lambda hands statisticsReturnScreen and currentScreen to
            // RestoreStatisticsReturnScreen. The trailing lambda passes the chosen quizId, the
            // class-page target states, the open signal and the current screen to
            // OpenQuizStatisticsAction.
            ClassmatesScreen(loggedInStudent.value?.username.orEmpty(), localSyncRepository, { RestoreStatisticsReturnScreen(statisticsReturnScreen, currentScreen) }) { quizId ->
                OpenQuizStatisticsAction(studentClassPageTargetId, studentClassPageTargetTab, studentClassPageOpenSignal, currentScreen, quizId)
            }
        }
    }

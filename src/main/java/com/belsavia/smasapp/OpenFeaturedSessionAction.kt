/*
 * Launches the start of a practice session for the featured item's class, allowing only one
 * pending start at a time.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.student.home.HomeFeaturedPractice
import kotlinx.coroutines.launch

internal class OpenFeaturedSessionAction(
    private val featured: HomeFeaturedPractice?,
    private val coroutineScope: kotlinx.coroutines.CoroutineScope,
    private val startingClassId: MutableState<String?>,
    private val startError: MutableState<String?>,
    private val onOpenSession: (Int) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        // Nothing to start without a featured class id.
        val classId = featured?.classId ?: return
        // A start is already pending, so further taps are ignored.
        if (startingClassId.value != null) return
        // Set before launching, so a second tap sees it immediately.
        startingClassId.value = classId
        startError.value = null
        coroutineScope.launch {
            StartPracticeSession(
                classId = classId,
                onOpenSession = onOpenSession,
                startError = startError,
                startingClassId = startingClassId,
            )
        }
    }
}

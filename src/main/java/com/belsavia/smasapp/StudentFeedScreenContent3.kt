package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import com.belsavia.smasapp.data.local.LocalCacheStore
import kotlin.jvm.internal.Lambda

class StudentFeedScreenContent3(
    private val currentStudentUsername: String,
    private val studentFeedCache: LocalCacheStore,
    private val onBack: () -> Unit,
    private val onOpenAssessment: (Quiz) -> Unit,
    private val changed: Int
) : @Composable () -> Unit {
    /**
     * Recomposition entry that re-runs the feed screen with its captured arguments; the low bit is
     * forced on to request a fresh run.
     */
    @Composable
    override fun invoke() {
        StudentScreens.StudentFeedScreen(currentStudentUsername, studentFeedCache, onBack, onOpenAssessment, composer, R.p_2.b0(changed or 1))
    }
}

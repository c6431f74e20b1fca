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
     * Recomposition entry that re-runs the feed screen with its captured arguments; the Compose
     * compiler supplies the composer and changed flags.
     */
    @Composable
    override fun invoke() {
        StudentScreens.StudentFeedScreen(currentStudentUsername, studentFeedCache, onBack, onOpenAssessment)
    }
}

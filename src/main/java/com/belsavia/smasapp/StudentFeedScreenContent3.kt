package com.belsavia.smasapp

import com.belsavia.smasapp.data.local.LocalCacheStore
import kotlin.jvm.internal.Lambda

class StudentFeedScreenContent3(
    private val currentStudentUsername: String,
    private val studentFeedCache: LocalCacheStore,
    private val onBack: () -> Unit,
    private val onOpenAssessment: (Quiz) -> Unit,
    private val changed: Int
) : Lambda<Unit>(2), Function2<R.o_2, Int, Unit> {
    /**
     * Recomposition entry that re-runs the feed screen with its captured arguments; the low bit is
     * forced on to request a fresh run.
     */
    override fun invoke(composer: R.o_2, flags: Int) {
        StudentScreens.StudentFeedScreen(currentStudentUsername, studentFeedCache, onBack, onOpenAssessment, composer, R.p_2.b0(changed or 1))
    }
}

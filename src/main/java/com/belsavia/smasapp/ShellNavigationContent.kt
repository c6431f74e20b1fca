package com.belsavia.smasapp


import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.belsavia.smasapp.ui.student.state.StudentState

// Restarts the home screen composable when its scope recomposes.
internal class ShellNavigationContent(
    private val onBack: () -> Unit,
    private val onOpenAcademicStatistics: () -> Unit,
    private val onOpenPractice: () -> Unit,
    private val showBackAtRoot: Boolean,
    private val sharedState: StudentState,
    private val onOpenAttendance: () -> Unit,
    private val changed: Int,
    private val default: Int
) : @Composable () -> Unit {
    /**
     * Passes the captured arguments in HomeScreen's parameter order; the Compose compiler supplies
     * the composer and changed flags.
     */
    @Composable
    override fun invoke() {
        HomeScreen(
            onBack,
            onOpenAcademicStatistics,
            onOpenPractice,
            showBackAtRoot,
            sharedState,
            onOpenAttendance,
        )
    }
}

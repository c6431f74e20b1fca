/*
 * Renders the admin dashboard body for a given padding by wrapping it in a full-size transparent
 * Surface and passing every captured state holder and callback, with the padding, to
 * AdminDashboardBodyContent. invoke receives the padding, the composer and change flags; it skips
 * the work when padding is unchanged and the composer allows skipping. It also brackets the work
 * with trace events only while tracing is active. The MutableState holders are passed by
 * reference, so writes made inside the content reach every other holder of the same state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.belsavia.smasapp.data.model.AdminQuizListItem
import com.belsavia.smasapp.data.model.AdminSetupChecklistStep
import kotlin.jvm.internal.Lambda

/**
 * Plain Int and Boolean fields are fixed values for this instance, while the MutableState and
 * MutableIntState fields stay live, so content reading them sees later updates.
 */
internal class AdminDashboardBodyLambda(
    private val isTabletLayout: Boolean,
    private val contract: AdminDashboardContract,
    private val pendingClassesTab: MutableState<String>,
    private val pendingClassId: MutableState<String>,
    private val pendingTaskId: MutableState<String>,
    private val pendingMessageRecipientUsername: MutableState<String>,
    private val onMessageStudent: (String) -> Unit,
    private val visibleRetakeBadge: Int,
    private val visibleFeedBadge: Int,
    private val visibleMessageBadge: Int,
    private val clearedFeedCount: MutableIntState,
    private val unreadFeedCount: Int,
    private val showFeedsDialog: MutableState<Boolean>,
    private val clearedMessageCount: MutableIntState,
    private val unreadMessageCount: Int,
    private val showAdminAvatarEditor: MutableState<Boolean>,
    private val handleToggleDrawer: () -> Unit,
    private val handleSelectSection: (AdminSection) -> Unit,
    private val showOnboardingTour: Boolean,
    private val onChecklistStepClick: (AdminSetupChecklistStep) -> Unit,
    private val checklistDismissedThisSession: MutableState<Boolean>,
    private val selectedSection: MutableState<AdminSection>,
    private val isTosWorkspaceActive: Boolean,
    private val thisWith: AdminDashboardContract,
    private val clearedRetakeCount: MutableIntState,
    private val showRetakesDialog: MutableState<Boolean>,
    private val isBatchPrint: MutableState<Boolean>,
    private val showPrintOptionsQuizzes: MutableState<List<AdminQuizListItem>>,
    private val tourStepIndex: MutableState<Int>,
    private val checklistTargetSettingsType: MutableState<AdminSettingsType?>,
    private val setupChecklistSteps: MutableState<List<AdminSetupChecklistStep>>,
    private val tosWorkspaceReported: MutableState<Boolean?>
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        var changed = changed
        // When the incoming flags don't yet say whether padding differs, ask the composer and
        // record 4 for changed or 2 for unchanged, so the skip test below always has an answer.
        if ((changed and 14) == 0) {
            changed = changed or (if (composer.changed(padding)) 4 else 2)
        }
        // The skip decision looks at padding alone, not at any captured field, and also needs the
        // composer to report skipping; skipToGroupEnd then keeps the previous output.
        if ((changed and 91) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Start and end sit under the same isTraceInProgress check, and the early return comes
        // before any start, so no trace is left open.
        if (isTraceInProgress()) {
            traceEventStart(1986976519, changed, -1, "com.belsavia.smasapp.ui.admin.AdminDashboardScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AdminDashboardScreen.kt:2474)")
        }
        // A fresh AdminDashboardBodyContent is built on every pass, taking padding first and then
        // the captured values in this constructor's order. It is wrapped by composableLambda with
        // a fixed key and tracking on, and the transparent color lets whatever lies behind show
        // through.
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = Color.Transparent,
            content = composableLambda(composer, -1396732702, true, AdminDashboardBodyContent(padding, isTabletLayout, contract, pendingClassesTab, pendingClassId, pendingTaskId, pendingMessageRecipientUsername, onMessageStudent, visibleRetakeBadge, visibleFeedBadge, visibleMessageBadge, clearedFeedCount, unreadFeedCount, showFeedsDialog, clearedMessageCount, unreadMessageCount, showAdminAvatarEditor, handleToggleDrawer, handleSelectSection, showOnboardingTour, onChecklistStepClick, checklistDismissedThisSession, selectedSection, isTosWorkspaceActive, thisWith, clearedRetakeCount, showRetakesDialog, isBatchPrint, showPrintOptionsQuizzes, tourStepIndex, checklistTargetSettingsType, setupChecklistSteps, tosWorkspaceReported))
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}

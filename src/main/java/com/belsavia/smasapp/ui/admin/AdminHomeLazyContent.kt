/*
 * Fills a lazy list for the admin home screen with up to two items, in a fixed order. First comes
 * an optional platform announcements item, which is added only when the announcement store has
 * items. Then comes one item holding the whole admin home content, which gets every constructor
 * value passed straight through. The class only forwards state and callbacks. It owns none of
 * them, so badge counts, checklist state and visibility all come from the caller.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import app.dto.AdminSetupChecklistStep
import com.belsavia.smasapp.ui.common.ItemStore

internal class AdminHomeLazyContent(
    private val platformAnnouncements: ItemStore, private val contract: AdminDashboardContract, private val pullToRefreshState: PullToRefreshState,
    private val overviewCache: AdminDashboardState, private val onSelectSection: (Any?) -> Unit, private val isTabletLayout: Boolean, private val retakeBadgeCount: Int,
    private val feedBadgeCount: Int, private val messageBadgeCount: Int, private val onOpenNavigation: () -> Unit, private val onRetakesViewed: () -> Unit,
    private val onFeedsViewed: () -> Unit, private val onMessagesViewed: () -> Unit, private val onEditAdminAvatar: () -> Unit, private val onRequestClassesTab: (Any?) -> Unit,
    private val onRequestClassId: (Any?) -> Unit, private val setupChecklistSteps: List<AdminSetupChecklistStep>, private val checklistDismissed: Boolean, private val onChecklistStepClick: (Any?) -> Unit,
    private val onDismissChecklist: () -> Unit, private val homeVisible: Boolean) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Checking the store while the list is built means an empty store adds no item at all, not
        // an empty one.
        if (platformAnnouncements.items().isNotEmpty()) {
            // The fixed key gives this item a stable identity, so the item after it keeps its
            // position state when announcements appear or disappear.
            scope.item(key = "platform-announcements") { PlatformAnnouncementsItem(platformAnnouncements)() }
        }
        // This item has no key and always comes last, so its index is 0 or 1 depending on whether
        // announcements are shown.
        scope.item { AdminHomeContent(contract, pullToRefreshState, overviewCache, onSelectSection, isTabletLayout, retakeBadgeCount, feedBadgeCount, messageBadgeCount, onOpenNavigation, onRetakesViewed, onFeedsViewed, onMessagesViewed, onEditAdminAvatar, onRequestClassesTab, onRequestClassId, setupChecklistSteps, checklistDismissed, onChecklistStepClick, onDismissChecklist, homeVisible)() }
    }
}

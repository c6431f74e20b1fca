/*
 * Draws the settings area, choosing a layout from the box's measured width. At 840dp or more it
 * shows a fixed side column of tabs next to a pager. Below that it shows a top TabRow above a
 * pager. Both layouts read and drive the same pagerState, so the highlighted tab always follows
 * the current page. One page renderer maps each page index to its tab content and is shared by
 * both layouts.
 */
package com.belsavia.smasapp.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.QmsTheme
import com.belsavia.smasapp.StudentProfile
import com.belsavia.smasapp.data.model.AppUpdateInfoResponse
import kotlinx.coroutines.CoroutineScope

/**
 * 설정 화면 박스 영역 (탭 row + 페이저).
 *
 * 너비에 따라:
 * - 840dp+: 좌측 세로 탭 목록 + 우측 콘텐츠 (네비게이션 레일 스타일)
 * - 좁은 화면: 상단 TabRow + 스와이프 가능한 HorizontalPager
 */
private class SettingsBoxContent(
    private val profile: StudentProfile,
    private val username: String,
    private val onProfileSaved: (StudentProfileSaveResult) -> Unit,
    private val onAvatarChanged: (String, Float, Float, Float) -> Unit,
    private val activeTheme: QmsTheme,
    private val onThemeChange: (QmsTheme) -> Unit,
    private val appUpdateInfo: AppUpdateInfoResponse,
    private val appUpdateStatusText: String?,
    private val appUpdateDownloadProgress: Float?,
    private val isUpdateReady: Boolean,
    private val isUpdateDownloading: Boolean,
    private val onInstallReadyUpdate: () -> Unit,
    private val onDownloadUpdate: () -> Unit,
    private val onCheckForUpdates: () -> Unit,
    private val isCheckingForUpdates: Boolean,
    private val notice: MutableState<SettingsNotice?>,
    private val pagerState: PagerState,
    private val tabs: List<String>,
    private val scope: CoroutineScope,
) : @Composable (BoxWithConstraintsScope) -> Unit {
    /**
     * Receives the BoxWithConstraintsScope, so maxWidth reflects the constraints the enclosing box
     * measured. When the width crosses the threshold, recomposition switches layouts and keeps the
     * same pagerState.
     */
    @Composable
    override fun invoke(
        boxScope: BoxWithConstraintsScope,
    ) {
        // The boundary is inclusive: a box 840dp wide uses the side column, and one 839dp wide
        // uses the top TabRow.
        val isWide = boxScope.maxWidth >= 840.dp
        // Both pager wrappers get this renderer, so a given index shows the same content in either
        // layout. Any index other than 0 or 1 renders nothing, so a tabs list longer than two
        // would give blank pages.
        val tabContent =
            @Composable { page: Int ->
                when (page) {
                    // Page 0 is the profile tab; its save and avatar results go back through the
                    // callbacks.
                    0 -> ProfileTab(profile, username, onProfileSaved, onAvatarChanged)
                    // Page 1 holds both the theme choice and the app update controls, and it also
                    // receives the shared notice state.
                    1 ->
                        AppearanceTab(
                            activeTheme,
                            onThemeChange,
                            appUpdateInfo,
                            appUpdateStatusText,
                            appUpdateDownloadProgress,
                            isUpdateReady,
                            isUpdateDownloading,
                            onInstallReadyUpdate,
                            onDownloadUpdate,
                            onCheckForUpdates,
                            isCheckingForUpdates,
                            notice,
                        )
                    else -> Unit
                }
            }
        if (isWide) {
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The fixed 220dp width leaves the rest of the row to the pager through its
                // weight.
                Column(
                    modifier = Modifier.width(220.dp).fillMaxHeight().padding(vertical = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Selection comes from pagerState.currentPage rather than separate state, so
                    // swiping the pager also moves the highlight. Tab index and page index match
                    // one to one.
                    tabs.forEachIndexed { index, title ->
                        val isSelected = pagerState.currentPage == index
                        val container =
                            if (isSelected) {
                                // A 12% alpha tint of the primary color marks the selected tab.
                                // Unselected tabs have no fill.
                                MaterialTheme.colorScheme.primary.copy(alpha = 0.12f)
                            } else {
                                Color.Transparent
                            }
                        val contentColor =
                            if (isSelected) {
                                MaterialTheme.colorScheme.primary
                            } else {
                                MaterialTheme.colorScheme.onSurface
                            }
                        // This Surface overload takes onClick, so the whole padded row is the
                        // touch target. The handler gets the coroutine scope, the pager state and
                        // this tab's index.
                        Surface(
                            onClick = SettingsTabClick(scope, pagerState, index),
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 3.dp),
                            shape = RoundedCornerShape(12.dp),
                            color = container,
                            contentColor = contentColor,
                        ) {
                            SettingsTabLabel(isSelected, title)
                        }
                    }
                }
                // weight(1f) gives the pager the width left after the 220dp column; for example, a
                // 1000dp box leaves 780dp.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.weight(1f).fillMaxHeight(),
                    contentPadding = PaddingValues(0.dp),
                    pageContent = SettingsPagerWide(tabContent),
                )
            }
        } else {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // selectedTabIndex is tied to currentPage, so the indicator tracks swipes as well
                // as taps.
                TabRow(
                    selectedTabIndex = pagerState.currentPage,
                    containerColor = MaterialTheme.colorScheme.surface,
                    contentColor = MaterialTheme.colorScheme.primary,
                    tabs = SettingsTabRow(tabs, pagerState, scope),
                )
                // In the narrow layout the pager sits below the TabRow and fills the remaining
                // space.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(0.dp),
                    pageContent = SettingsPagerNarrow(tabContent),
                )
            }
        }
    }
}

package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.material3.NavigationBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambda

/**
 * Top-level bottom bar; it emits nothing while the ToS workspace is active.
 */
internal fun AdminBottomNavBar(
    isTosWorkspaceActive: Boolean,
    bottomNavSections: List<AdminSection>,
    handleToggleDrawer: () -> Unit,
    handleSelectSection: (AdminSection) -> Unit,
    selectedSection: MutableState<AdminSection>
): @Composable () -> Unit = {
    // Skips only when the parent reports no change and the composer can skip.
    if (`$changed` and 0x0000000b == 0x00000002 && `$composer`.skipping) {
      `$composer`.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(-86382319, `$changed`, -1, "com.belsavia.smasapp.ui.admin.AdminDashboardScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AdminDashboardScreen.kt:2451)")
      }
      // The bottom bar is hidden while the ToS workspace is active.
      if (!isTosWorkspaceActive) {
        // Null and zero arguments are placeholders that the default mask replaces with
        // NavigationBar's own defaults.
        NavigationBar(
          modifier = null,
          containerColor = adminPanelSurface(`$composer`, 0),
          contentColor = 0L,
          tonalElevation = 0.0f,
          windowInsets = null,
          content = composableLambda(
              `$composer`,
              1019587471,
              true,
              AdminBottomNavRowContent(
                  bottomNavSections = bottomNavSections,
                  handleToggleDrawer = handleToggleDrawer,
                  handleSelectSection = handleSelectSection,
                  selectedSection = selectedSection)
          ),
          `$composer` = `$composer`,
          `$changed` = 196608,
          `$default` = 29
        )
      }
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
}

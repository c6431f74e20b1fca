package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.NavigationBarItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier

/**
 * Row content for the admin bottom bar: one item per section in list order, then a fixed
 * drawer-toggle item last.
 */
internal fun AdminBottomNavRowContent(
    bottomNavSections: List<AdminSection>,
    handleToggleDrawer: () -> Unit,
    handleSelectSection: (AdminSection) -> Unit,
    selectedSection: MutableState<AdminSection>
): @Composable RowScope.() -> Unit = {
    var `$dirty` = `$changed`
    // Only compares the this when the caller has not already said whether it changed.
    if (`$dirty` and 0x0000000e == 0) {
      `$dirty` = `$dirty` or if (`$composer`.changed(this)) 0x00000004 else 0x00000002
    }
    // Skips the whole row only when nothing relevant changed and the composer allows skipping.
    if (`$dirty` and 0x0000005b == 0x00000012 && `$composer`.skipping) {
      `$composer`.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(1019587471, `$dirty`, -1, "com.belsavia.smasapp.ui.admin.AdminDashboardScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AdminDashboardScreen.kt:2452)")
      }
      // Group around the loop keeps the slot layout stable when the number of sections changes.
      `$composer`.startReplaceableGroup(-315568226)
      for (section in bottomNavSections) {
        // An item is selected only when it equals the current section, so at most one section item
        // shows as selected.
        val selected = selectedSection.value == section
        // Group around the branch keeps the CompositionLocal read from shifting slots between
        // Messages and other sections.
        `$composer`.startReplaceableGroup(-315555200)
        // The Messages item is registered as a tour anchor.
        val messagesTourModifier = if (section == AdminSection.Messages) {
          sourceInformationMarkerStart(`$composer`, 2023513938, "CC:CompositionLocal.kt#9igjgp")
          val tourAnchors = `$composer`.consume(LocalTourAnchors)
          sourceInformationMarkerEnd(`$composer`)
          Modifier.tourAnchor("messages_nav", tourAnchors)
        } else {
          Modifier
        }
        `$composer`.endReplaceableGroup()
        // Remembered click handler, recreated when the callback or the section changes.
        `$composer`.startReplaceableGroup(840826622)
        // Uses a bitwise or so that both changed() calls always run and both values get recorded.
        val invalid = `$composer`.changed(handleSelectSection) or `$composer`.changed(section)
        var onClick = `$composer`.rememberedValue()
        // Empty means nothing has been remembered yet, so the first composition always builds a
        // handler.
        if (invalid || onClick == Composer.Empty) {
          onClick = { handleSelectSection(section) }
          `$composer`.updateRememberedValue(onClick)
        }
        @Suppress("UNCHECKED_CAST")
        val selectSectionAction = onClick as () -> Unit
        `$composer`.endReplaceableGroup()
        // The selected state changes on every selection, so all items recompose whenever
        // selectedSection changes.
        this.NavigationBarItem(
          selected = selected,
          onClick = selectSectionAction,
          icon = composableLambda(
            `$composer`,
            -2115582593,
            true,
            AdminSectionIcon(section)
          ),
          modifier = messagesTourModifier,
          label = composableLambda(
            `$composer`,
            -579348260,
            true,
            AdminSectionLabel(section)
          ),
          `$composer` = `$composer`,
          `$changed` = 0x00180c00 or (`$dirty` and 14),
          `$default` = 464
        )
      }
      `$composer`.endReplaceableGroup()
      // Last item toggles the navigation drawer instead of selecting a section.
      this.NavigationBarItem(
        selected = false,
        onClick = handleToggleDrawer,
        icon = `ComposableSingletons$AdminDashboardScreenKt`.`lambda-13`,
        label = `ComposableSingletons$AdminDashboardScreenKt`.`lambda-14`,
        `$composer` = `$composer`,
        `$changed` = 0x00180c30 or (`$dirty` and 14),
        `$default` = 472
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
}

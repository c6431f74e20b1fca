/*
 * Drawer entry action for materials: it starts closing the drawer and opens the materials screen
 * through the callback.
 */
package com.belsavia.smasapp

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class StudentDashboardMaterialsAction(
  private val coroutineScope: CoroutineScope,
  private val onOpenMaterials: () -> Unit,
  private val drawerState: DrawerState,
) : () -> Unit {
  override fun invoke() {
    // launch returns at once, so onOpenMaterials runs without waiting for the close animation to
    // finish.
    coroutineScope.launch { drawerState.close() }
    onOpenMaterials()
  }
}

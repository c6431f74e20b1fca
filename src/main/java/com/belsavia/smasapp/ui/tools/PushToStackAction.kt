/*
 * Appends FormsHubScreen.INSTANCE to the end of the route list each time it runs.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.snapshots.SnapshotStateList

class PushToStackAction(private val stack: SnapshotStateList<Route>) : () -> Unit { override fun invoke() { stack.add(FormsHubScreen.INSTANCE) } }

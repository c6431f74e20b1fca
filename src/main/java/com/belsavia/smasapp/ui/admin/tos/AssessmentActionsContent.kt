/*
 * Composable that passes the link flag, the open and import handlers and the correction count
 * unchanged to OpenableSurface.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable

@Composable
private fun AssessmentActionsContent(isLinked: Boolean, onOpen: () -> Unit, onImport: () -> Unit, correctionCount: Int, onOpenCorrections: () -> Unit) = OpenableSurface(isLinked = isLinked, onOpen = onOpen, onImport = onImport, correctionCount = correctionCount, onOpenCorrections = onOpenCorrections)

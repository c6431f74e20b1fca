/*
 * File-private composable that passes a material item and its four action callbacks, in the same
 * order, straight to MaterialActionsContent.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import app.dto.AdminClassMaterialItem

@Composable
private fun MaterialActions(
    material: AdminClassMaterialItem,
    onOpen: () -> Unit,
    onEdit: () -> Unit,
    onToggleVisibility: () -> Unit,
    onDelete: () -> Unit,
) = MaterialActionsContent(material, onOpen, onEdit, onToggleVisibility, onDelete)

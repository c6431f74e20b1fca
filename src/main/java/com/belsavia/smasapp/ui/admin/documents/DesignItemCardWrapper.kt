/*
 * Forwards its four arguments unchanged to DesignCard, so callers can render a design card from
 * this package.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.Composable
import app.dto.DocumentReportTypeItem
import app.dto.SharedDesignItem
import app.encoders.DesignCard

@Composable
fun DesignItemCardWrapper(
    item: SharedDesignItem,
    catalog: List<DocumentReportTypeItem>,
    addEnabled: Boolean,
    onAdd: () -> Unit,
) {
    DesignCard(
        item = item,
        catalog = catalog,
        addEnabled = addEnabled,
        onAdd = onAdd,
    )
}

/*
 * Keys a guide by its id, and falls back to its title when the id is blank.
 */
package com.belsavia.smasapp

import app.dto.AdminHelpGuideItem

internal object GuideItemKey : (AdminHelpGuideItem) -> Any {
    override fun invoke(item: AdminHelpGuideItem): Any = item.id.ifBlank { item.title }
}

/*
 * Filter chips for the recycle bin, each pairing the item_type string it selects with its chip
 * label.
 */
package com.belsavia.smasapp.ui.admin.recyclebin

import app.dto.RecycleBinItem

enum class RecycleBinFilter(val itemType: String?, val label: String) {
    All(itemType = null, label = "All"),
    Assessments(itemType = "quiz", label = "Assessments"),
    Tos(itemType = "tos", label = "TOS"),
    Gradebook(itemType = "gradebook_column", label = "Gradebook"),
    Results(itemType = "result", label = "Results"),
    Students(itemType = "student", label = "Students");

    /**
     * A null itemType (All) matches every item; any other entry needs an exact item_type match.
     */
    fun matchesItem(item: RecycleBinItem): Boolean = itemType == null || item.item_type == itemType
}

/*
 * Maps a TOS summary item to its tos_id prefixed with "#".
 */
package com.belsavia.smasapp.ui.admin

import app.dto.TosSummaryItem

object HashPrefixMapper : (TosSummaryItem) -> String {
    override fun invoke(item: TosSummaryItem): String = "#${item.tos_id}"
}

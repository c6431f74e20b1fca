/*
 * Selector that maps a TosTopicItem to its topic_order, typed as Any.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.TosTopicItem

private object SelectItemValue : (TosTopicItem) -> Any {
    override fun invoke(item: TosTopicItem) = item.topic_order
}

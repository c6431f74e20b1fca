/*
 * Returns a topic item's topic_id, typed as Any?.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.TosTopicItem

internal object TopicIdSelector : (TosTopicItem) -> Any? {
    override fun invoke(it: TosTopicItem): Any? = it.topic_id
}

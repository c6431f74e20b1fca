package com.belsavia.smasapp.ui.tools

// Content type lookup: every item has a null content type.
private class ListItemLookup(private val items: List<ToolRealtimeResponsesResponse>) : (Int) -> Any? {
    /**
     * The list read throws on an out-of-range index before null is returned.
     */
    override fun invoke(p1: Int): Any? {
        items[p1]
        return null
    }

}

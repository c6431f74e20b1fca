package com.belsavia.smasapp.ui.admin

private class AdminTopPerformerItemType(
    private val items: List<AdminTopPerformerReportRow>
) : (Int) -> Any? {
    // Items carry no content type; the element is only looked up.
    override fun invoke(index: Int): Any? {
        // Indexing still throws for an out-of-range index; every item reports a null content type.
        items[index]
        return null
    }
}

package com.belsavia.smasapp.ui.admin

internal class AdminTopPerformerItemContentType(
    val items: List<AdminTopPerformerEntry>,
) : (Int) -> Any? {
    /**
     * Every row shares one null content type, so all rows are treated alike; the lookup still
     * throws on a bad index.
     */
    override fun invoke(index: Int): Any? {
        // Touches the row for the index check; rows carry no content type.
        items[index]
        return null
    }
}

package com.belsavia.smasapp.ui.admin.tos

// Default item key: no explicit key for any item.
private object StatusNullItemKey : (Any?) -> Any? {
    /**
     * Returning null gives the item no explicit key.
     */
    override fun invoke(item: Any?): Any? = null
}

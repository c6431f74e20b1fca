/*
 * Drops the index from an indexed user item and returns only the user.
 */
package com.belsavia.smasapp.ui.admin

private object ValueSelector : Function1<IndexedValue<UserItem>, UserItem> {
    override fun invoke(p1: IndexedValue<UserItem>): UserItem {
        return p1.value
    }
}

package com.belsavia.smasapp.ui.admin;

/** Enum entries holder for [ItemKind] (mirrors Kotlin's `entries`). */
public abstract class EnumEntriesHolder {
    /**
     * Built once from ItemKind.values(), in declaration order.
     */
    public static final w6.a_2 entries = a.a_2.a(ItemKind.values());
}

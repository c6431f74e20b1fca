/*
 * Defines three tool kinds, each holding a lowercase key, a display label and an emoji-prefixed
 * action caption, with Companion pointing at the shared ToolFinder instance.
 */
package com.belsavia.smasapp.ui.tools;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ToolType {
    Reel("reel", "Reel", "🎲  Pick student"),
    Wheel("wheel", "Wheel", "🎡  Spin"),
    Deck("deck", "Card deck", "🃏  Draw card");

    /**
     * Built once from values(), so iteration follows declaration order: Reel, Wheel, Deck.
     */
    private static final EnumEntries<ToolType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final ToolFinder Companion = ToolFinder.INSTANCE;
    private final String key;
    private final String label;
    private final String action;

    public static EnumEntries<ToolType> getEntries() {
        return ENTRIES;
    }

    ToolType(final String key, final String label, final String action) {
        this.key = key;
        this.label = label;
        this.action = action;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getAction() {
        return this.action;
    }
}

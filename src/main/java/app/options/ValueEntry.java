package app.options;

import D1.D_2;

/**
 * Immutable Option that pairs a key string with an int index.
 */
public final class ValueEntry implements Option {
    public final String key;
    public final int index;
    public static final String FIELD_KEY_NAME;
    public static final String FIELD_INDEX_NAME;

    static {
        int unused = D_2.a;
        // Base 36 turns 0 and 1 into "0" and "1", so the two names are the strings "0" and "1".
        FIELD_KEY_NAME = Integer.toString(0, 36);
        FIELD_INDEX_NAME = Integer.toString(1, 36);
    }

    public ValueEntry(String key, int index) {
        this.key = key;
        this.index = index;
    }
}

/*
 * Gives each thread its own empty HashMap, created on that thread's first get.
 */
package com.belsavia.smasapp.ui.admin;

import java.util.HashMap;

public final class HashMapThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return new HashMap();
    }
}

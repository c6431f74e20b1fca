/*
 * Gson type token for List<Int>, so parsed numbers become Int rather than the Double Gson uses for
 * untyped numbers.
 */
package com.belsavia.smasapp.data.local

import com.google.gson.reflect.TypeToken

private class HiddenMessageIdsTypeToken : TypeToken<List<Int>>()

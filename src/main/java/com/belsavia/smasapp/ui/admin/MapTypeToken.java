/*
 * Subclass of S5.a_2 whose generic superclass records Map<String, ? extends Object>, which can be
 * read back by reflection.
 */
package com.belsavia.smasapp.ui.admin;

import java.util.Map;

public final class MapTypeToken extends S5.a_2<Map<String, ? extends Object>> {
}

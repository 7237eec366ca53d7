/*
 * Comparator that orders strings by String.compareTo, which is UTF-16 code-unit order.
 */
package com.solrotro.erdoushop.shop.utils;

import java.util.Comparator;

class StringComparator implements Comparator<String> {

    @Override
    public int compare(String lhs, String rhs) {
        return lhs.compareTo(rhs);
    }
}

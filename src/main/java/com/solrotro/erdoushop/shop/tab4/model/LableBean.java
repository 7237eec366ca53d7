/*
 * Deprecated, serializable holder that pairs a shop id with its label text.
 */
package com.solrotro.erdoushop.shop.tab4.model;

import java.io.Serializable;

@Deprecated
public class LableBean implements Serializable {

    public String shopId;
    public String shopLabel;
}

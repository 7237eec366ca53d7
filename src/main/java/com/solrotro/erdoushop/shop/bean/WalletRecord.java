/*
 * Serializable wallet transaction with public fields; txDate is a boxed Long and is null until
 * assigned.
 */
package com.solrotro.erdoushop.shop.bean;

import java.io.Serializable;

/**
 * One wallet record: txModel "1" income, "2" withdrawal, "3" other income; txDate in millis.
 */
public class WalletRecord implements Serializable {
    public String finincId;
    public Long txDate;
    public String txModel;
    public String money;
}

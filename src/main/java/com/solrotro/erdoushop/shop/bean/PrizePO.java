/*
 * One page of CouponBean results, with paging numbers held as strings.
 */
package com.solrotro.erdoushop.shop.bean;

import java.io.Serializable;
import java.util.List;

public class PrizePO implements Serializable {
    public String currentpage;
    public String pageSize;
    public String total;
    public List<CouponBean> pageResult;
}

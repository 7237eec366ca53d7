/*
 * Turns a '|'-separated list of number-id-name entries into ExchangeProductBean objects. Null or
 * empty input returns null instead of a list.
 */
package com.solrotro.erdoushop.shop.utils;

import com.solrotro.erdoushop.shop.bean.ExchangeProductBean;

import java.util.ArrayList;
import java.util.List;

public class ProductParser {
	public static List<ExchangeProductBean> getProducts(String products){
		List<ExchangeProductBean> prducts = null;
		if(products!=null && !"".equals(products)){
			prducts = new ArrayList<ExchangeProductBean>();
			String[] goods = products.split("\\|");
			for(int i=0;i<goods.length;i++){
				// Each entry needs at least three '-' parts. For "2-1001-Tea|1-1002-Cake" this
				// gives two beans, the first with number 2, id 1001 and name Tea.
				String[] goodInfo = goods[i].split("-");
				ExchangeProductBean goodsBen = new ExchangeProductBean();
				goodsBen.productNum = goodInfo[0];
				goodsBen.productId = goodInfo[1];
				goodsBen.productName = goodInfo[2];
				prducts.add(goodsBen);
			}
		}
		return prducts;
	}
}

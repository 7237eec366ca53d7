/*
 * Each instance creates its own DbUtils handle on the database "shop_db" at version 1, built from
 * the application context, with debug logging switched on.
 */
package com.solrotro.erdoushop.shop.base;

import com.lidroid.xutils.DbUtils;
import com.solrotro.erdoushop.shop.manager.AppContext;

/**
 * 数据库管理类<br />
 *
 */
public class DatabaseManager {

    public DbUtils dbUtils = null;

    /**
     * 构造函数
     */
    public DatabaseManager() {
        DbUtils.DaoConfig config = new DbUtils.DaoConfig(AppContext.getInstance());
        config.setDbName("shop_db");
        config.setDbVersion(1);

        dbUtils = DbUtils.create(config);
        dbUtils.configDebug(true);
    }

}

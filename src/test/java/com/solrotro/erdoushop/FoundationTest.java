package com.solrotro.erdoushop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.solrotro.erdoushop.shop.bean.ClerkBean;
import com.solrotro.erdoushop.shop.bean.LoginBean;
import com.solrotro.erdoushop.shop.net.ApiResult;
import com.solrotro.erdoushop.shop.net.LegacyResult;
import com.solrotro.erdoushop.shop.utils.JsonResultParser;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FoundationTest {

    @Test
    public void bothEnvelopesAreRead() {
        LegacyResult legacy = new LegacyResult("{\"rstcode\":\"200\",\"rsttext\":\"成功\",\"obj\":[{\"id\":\"7\",\"realname\":\"李丽\"}]}");
        assertEquals("200", legacy.getCode());
        List<ClerkBean> clerks = legacy.getArrayObject(ClerkBean.class);
        assertEquals("李丽", clerks.get(0).realname);

        ApiResult v2 = new ApiResult("{\"status\":\"408\",\"message\":\"登录已失效\",\"data\":{\"token\":\"t\"}}");
        assertEquals("408", v2.getCode());
        assertEquals("登录已失效", v2.getMsg());
        assertEquals("t", v2.getObject(LoginBean.class).token);

        ApiResult notJson = new ApiResult("请求超时");
        assertNull(notJson.getCode());
    }

    @Test
    public void legacyParserGivesDataOnlyFor200() {
        assertEquals(1, JsonResultParser.parseArrayObject("{\"rstcode\":\"200\",\"obj\":[{\"id\":\"1\"}]}", ClerkBean.class).size());
        assertNull(JsonResultParser.parseArrayObject("{\"rstcode\":\"200\",\"obj\":\"\"}", ClerkBean.class));
        assertNull(JsonResultParser.parseObject("{\"rstcode\":\"506\",\"rsttext\":\"登录已失效\",\"obj\":{\"id\":\"1\"}}", ClerkBean.class));
        assertEquals("506", JsonResultParser.resultCode);
        assertEquals("登录已失效", JsonResultParser.resultMessage);
    }
}

/*
 * Checks the app's plain helpers under Robolectric without a server: the two JSON response
 * envelopes, the static legacy parser, number and time formatting under a foreign locale and zone,
 * and the colours of the verification-code timer.
 */
package com.solrotro.erdoushop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.TextView;

import com.solrotro.erdoushop.shop.bean.ClerkBean;
import com.solrotro.erdoushop.shop.bean.LoginBean;
import com.solrotro.erdoushop.shop.net.ApiResult;
import com.solrotro.erdoushop.shop.net.LegacyResult;
import com.solrotro.erdoushop.shop.utils.DateUtils;
import com.solrotro.erdoushop.shop.utils.JsonResultParser;
import com.solrotro.erdoushop.shop.utils.NumberFormatUtils;
import com.solrotro.erdoushop.shop.utils.VerifyCodeTimer;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FoundationTest {

    @Test
    public void bothEnvelopesAreRead() {
        // Legacy envelope: rstcode, rsttext and an obj array mapped into beans.
        LegacyResult legacy = new LegacyResult("{\"rstcode\":\"200\",\"rsttext\":\"成功\",\"obj\":[{\"id\":\"7\",\"realname\":\"李丽\"}]}");
        assertEquals("200", legacy.getCode());
        List<ClerkBean> clerks = legacy.getArrayObject(ClerkBean.class);
        assertEquals("李丽", clerks.get(0).realname);

        // Newer envelope: status, message and a data object.
        ApiResult v2 = new ApiResult("{\"status\":\"408\",\"message\":\"登录已失效\",\"data\":{\"token\":\"t\"}}");
        assertEquals("408", v2.getCode());
        assertEquals("登录已失效", v2.getMsg());
        assertEquals("t", v2.getObject(LoginBean.class).token);

        ApiResult notJson = new ApiResult("请求超时");
        // Text that is not JSON yields a null code, not an exception.
        assertNull(notJson.getCode());
    }

    @Test
    public void legacyParserGivesDataOnlyFor200() {
        assertEquals(1, JsonResultParser.parseArrayObject("{\"rstcode\":\"200\",\"obj\":[{\"id\":\"1\"}]}", ClerkBean.class).size());
        // An obj that is an empty string instead of an array gives null even with code 200.
        assertNull(JsonResultParser.parseArrayObject("{\"rstcode\":\"200\",\"obj\":\"\"}", ClerkBean.class));
        assertNull(JsonResultParser.parseObject("{\"rstcode\":\"506\",\"rsttext\":\"登录已失效\",\"obj\":{\"id\":\"1\"}}", ClerkBean.class));
        // A non-200 code gives null data, and the parser keeps that code and message in static
        // fields for the caller to read.
        assertEquals("506", JsonResultParser.resultCode);
        assertEquals("登录已失效", JsonResultParser.resultMessage);
    }

    @Test
    public void amountsKeepAPointInAnyLocaleAndTimesTheirNoonAndAfternoonHours() {
        Locale locale = Locale.getDefault();
        TimeZone zone = TimeZone.getDefault();
        try {
            // Germany's locale uses a decimal comma, so this checks that the formatters keep a
            // point.
            Locale.setDefault(Locale.GERMANY);
            assertEquals(3.14, NumberFormatUtils.decimalFormat(3.14159), 0);
            assertEquals("1.50", NumberFormatUtils.bigDecimalFormat(1.5));
            assertTrue(DateUtils.String2Time("11:00").before(DateUtils.String2Time("12:30")));
            // a zone where it is now 15 o'clock
            int utcHour = ZonedDateTime.now(ZoneOffset.UTC).getHour();
            // The offset in hours is ((15 - utcHour + 36) % 24) - 12, always between -12 and 11;
            // the +36 keeps the modulo operand positive. At 03 UTC it is (48 % 24) - 12 = -12, and
            // 03 - 12 gives 15 local time.
            TimeZone.setDefault(new SimpleTimeZone(((15 - utcHour + 36) % 24 - 12) * 3600000, "afternoon"));
            // 16 is accepted in case the hour changes between choosing the zone and formatting.
            assertTrue(DateUtils.getAllDate().matches("\\d{4}-\\d\\d-\\d\\d 1[56]:\\d\\d:\\d\\d"));
        } finally {
            // Both defaults are JVM-wide, so they are restored for later tests.
            Locale.setDefault(locale);
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void codeTimerShowsTheColorsItIsGiven() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        VerifyCodeTimer timer = new VerifyCodeTimer(view, Color.RED, Color.GRAY);
        // While counting, the text shows the second colour; at the end it shows the first.
        timer.onTick(5000);
        assertEquals(Color.GRAY, view.getCurrentTextColor());
        timer.onFinish();
        assertEquals(Color.RED, view.getCurrentTextColor());
    }
}

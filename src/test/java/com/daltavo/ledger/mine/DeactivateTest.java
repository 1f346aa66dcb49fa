/*
 * Checks that deactivating an account clears every stored profile field and ends on the login
 * screen. The user is marked logged in before Settings opens, the fields are filled, and the
 * SettingsTest helpers then confirm the deactivate row and check the toast and the move to login.
 */
package com.daltavo.ledger.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.daltavo.frame_ui.CommonDataCenter;
import com.daltavo.ledger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J15: deactivating clears what log out keeps. (A class of its own: the app's stored values must be
 * read back within the JVM's first test.)
 */
@RunWith(RobolectricTestRunner.class)
public class DeactivateTest {

    @Test
    public void deactivateClearsTheUsersData() throws Exception {
        CommonDataCenter data = CommonDataCenter.get();
        // Must be true before settings opens, because confirm asserts the logged flag.
        data.setLogged(true);
        SettingActivity setting = SettingsTest.settings();
        data.setUserName("Amy");
        data.setUserPhone("13800000000");
        data.setUserPwd("secret");
        // 密码只在内存里，不写进偏好设置
        assertFalse(setting.getSharedPreferences("login_info", 0).getAll().containsValue("secret"));
        data.setUserPortrait("/data/amy.png");

        SettingsTest.confirm(setting, R.id.rlt_logout, "注销账号将清除您的数据，确定要注销吗？");
        assertFalse(data.isLogged());
        // Joining the four getters makes one check that every field is empty; a null would appear
        // as the text null and fail it.
        assertEquals("", data.getUserName() + data.getUserPhone() + data.getUserPwd() + data.getUserPortrait());
        SettingsTest.loggedOut(setting, "已注销登录");
    }
}

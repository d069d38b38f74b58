package com.norrenia.serviceaccounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.norrenia.core.global_config.user_config.AppUserManager;
import com.norrenia.modulecommon.util.CommonExtensionMethods;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {

    @Test
    public void checkLoginAsksOnlyWhenLoggedOut() {
        Application app = RuntimeEnvironment.getApplication();
        AppUserManager.getInstance().setLoggedIn(true);
        assertTrue(AppUserManager.getInstance().checkLogin(app));
        assertNull(ShadowToast.getTextOfLatestToast());
        AppUserManager.getInstance().setLoggedIn(false);
        assertFalse(AppUserManager.getInstance().checkLogin(app));
        assertEquals(app.getString(R.string.label_please_login), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void formatCountShortensFromAThousand() {
        assertEquals("999 1.2k", CommonExtensionMethods.formatCount(999) + " " + CommonExtensionMethods.formatCount(1234));
    }
}

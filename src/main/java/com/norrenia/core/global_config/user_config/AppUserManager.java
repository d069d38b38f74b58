/*
 * Stand-in for the app's sign-in service: the host sets whether a user is logged in, and
 * checkLogin answers it, asking for a login when there is none.
 */
package com.norrenia.core.global_config.user_config;

import android.content.Context;
import android.widget.Toast;

import com.norrenia.serviceaccounts.R;

public class AppUserManager {

    private static final AppUserManager INSTANCE = new AppUserManager();

    private boolean loggedIn;

    public static AppUserManager getInstance() {
        return INSTANCE;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public boolean checkLogin(Context context) {
        if (!loggedIn) {
            Toast.makeText(context, R.string.label_please_login, Toast.LENGTH_SHORT).show();
        }
        return loggedIn;
    }
}

/*
 * Stand-in for the app's sign-in service, which is not rebuilt here: the host app sets whether a
 * user is logged in. checkLogin answers that state and, when no user is logged in, asks the user to
 * log in.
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

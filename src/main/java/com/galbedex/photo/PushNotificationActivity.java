package com.galbedex.photo;

import android.app.Activity;
import android.os.Bundle;

import com.galbedex.photo.base.router.ActivityRouter;

/**
 * A push notification's tap: opens the message's URL through the router, then goes away.
 */
public class PushNotificationActivity extends Activity {
    public static final String EXTRA_URL = "url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRouter.handleUrl(getIntent().getStringExtra(EXTRA_URL));
        finish();
    }
}

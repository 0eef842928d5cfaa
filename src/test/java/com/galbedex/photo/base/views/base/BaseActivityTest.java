/*
 * Builds AgreementActivity under Robolectric and checks what its base activity sets up: a content
 * view holding a WebView with id xy_txt, the toolbar title text, and a back button that finishes
 * the screen.
 */
package com.galbedex.photo.base.views.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.galbedex.module.me.R;
import com.galbedex.module.me.view.login.AgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The agreement screen (a BaseActivity) opens with its layout and its toolbar, whose back button
 * closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void agreementActivity_opensWithItsLayoutAndToolbar() {
        // setup() runs create, start and resume, so the layout and toolbar are in place before the
        // lookups.
        ActivityController<AgreementActivity> controller = Robolectric.buildActivity(AgreementActivity.class).setup();
        AgreementActivity activity = controller.get();

        View root = activity.getContentView();
        assertNotNull(root);
        assertTrue(root.findViewById(R.id.xy_txt) instanceof WebView);
        TextView title = activity.findViewById(R.id.tv_topbar_title);
        assertEquals("认证大师管理细则及分成结算办法", title.getText().toString());

        // toolbar_left_ib is the toolbar's back button; only isFinishing is checked, because the
        // controller is not advanced to destroy.
        activity.findViewById(R.id.toolbar_left_ib).performClick();
        assertTrue(activity.isFinishing());
    }
}

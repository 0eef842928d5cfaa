package com.galbedex.photo.common.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.galbedex.photo.SmApp;
import com.galbedex.photo.base.SmCommonModule;
import com.galbedex.photo.base.router.ActivityRouter;
import com.galbedex.photo.base.router.RouterUrl;
import com.galbedex.photo.base.views.wb.H5PayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * SmCommonModule is listed in the manifest's meta-data; the start (SmApp: RouterUrl.init, then
 * initModules -> ApiManager.init) creates it, and the route it injects opens its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ModuleDiscoveryTest {

    @Test
    public void moduleListedInManifest_isInstalledAtStart_andItsRouteOpensItsActivity() {
        // The manifest's Application, SmApp, has started: its onCreate ran the module discovery.
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof SmApp);

        assertNotNull(SmCommonModule.getInstance());
        ActivityRouter.startActivity(app, RouterUrl.get().ACTIVITY_H5_PAY);
        assertEquals(H5PayActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}

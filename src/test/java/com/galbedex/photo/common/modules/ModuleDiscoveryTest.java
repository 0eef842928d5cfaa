package com.galbedex.photo.common.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.chenenyu.router.Router;
import com.galbedex.photo.common.R;
import com.galbedex.photo.common.apis.ApiManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/**
 * A module listed in the manifest meta-data (key: class name, value: R.string.app_startup) is
 * created by ApiManager.init at start, and its page routes reach the Router.
 */
@RunWith(RobolectricTestRunner.class)
public class ModuleDiscoveryTest {

    private static final String ROUTE = "album://app-router.example/test/listed";

    @Test
    public void listedModule_isInstalledAtStart_andItsRouteOpensItsActivity() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        if (info.applicationInfo.metaData == null) {
            info.applicationInfo.metaData = new Bundle();
        }
        info.applicationInfo.metaData.putString(ListedModule.class.getName(), app.getString(R.string.app_startup));

        ApiManager.getInstance().init(app);

        assertNotNull(ModuleClientManager.getInstance().getClient(ListedModule.class));
        Router.build(ROUTE).go(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ListedActivity.class.getName(), started.getComponent().getClassName());
    }

    public static class ListedModule extends BaseClient<Object> {
        @Override
        protected Class<?> getModelIMPLClass() {
            return Object.class;
        }

        @Override
        public void injectPageRouter(Map<String, Class<?>> pageRouter) {
            pageRouter.put(ROUTE, ListedActivity.class);
        }
    }

    public static class ListedActivity extends Activity {
    }
}

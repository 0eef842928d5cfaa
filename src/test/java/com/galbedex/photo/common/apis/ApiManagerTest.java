/*
 * Checks service lookup: a creator registered on ServiceRegistry for an interface supplies what
 * both ApiManager and SmApisManager return. Interfaces with nothing registered still give objects
 * whose methods can be called without failing.
 */
package com.galbedex.photo.common.apis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ApiManagerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void getApi_returnsWhatTheRegisteredCreatorMakes_underEveryName() {
        RecordingRouter router = new RecordingRouter();
        // UmengModule registers through ServiceRegistry; SmActivity and MainActivity read through
        // ApiManager and SmApisManager.
        ServiceRegistry.getInstance().register(IRouterHandler.class, context -> router);

        assertSame(router, ApiManager.getInstance().getApi(app, IRouterHandler.class));
        assertSame(router, SmApisManager.getInstance().getApi(app, IRouterHandler.class));
        // Two lookups through the two managers ran initApi only once.
        assertEquals(1, router.initialised.size());
    }

    @Test
    public void getApi_withNothingRegistered_answersWithAHolderThatDoesNothing() {
        // SmActivity calls the share and statistics holders unguarded on every screen.
        IShareHolder share = ApiManager.getInstance().getApi(app, IShareHolder.class);
        // The default holder answers false and null instead of throwing; the statistics call
        // passes as long as it returns normally.
        assertFalse(share.isGetUserInfoAskByWxCallback());
        assertNull(share.getShareCallback());
        ApiManager.getInstance().getApi(app, IStatisticsHolder.class).onPageStart(app, "page");
    }

    /**
     * Records each context passed to initApi so the test can count initialisations; handlerUrl
     * does nothing.
     */
    static class RecordingRouter implements IRouterHandler {
        final List<Context> initialised = new ArrayList<>();

        @Override
        public void handlerUrl(String url) {
        }

        @Override
        public void initApi(Context context) {
            initialised.add(context);
        }
    }
}

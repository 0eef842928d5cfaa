/*
 * Each test gets its own local server from TestBackend: setUp points the app's backend setting at
 * it, a test answers one path with a JSON body, calls through RetrofitManager or PostModelImpl,
 * and waits on the main looper until a result arrives; tearDown stops the server and clears the
 * setting. The answered paths start with /pic/ while Probe declares user/ and users/, so the
 * assertions depend on the base URL that startApp configures ending in pic/.
 */
package com.galbedex.photo.lib.net.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.galbedex.photo.base.model.net.callback.SimpleSubscriber;
import com.galbedex.photo.base.model.net.impl.PostModelImpl;
import com.galbedex.photo.lib.db.entity.UserSystem;
import com.galbedex.photo.lib.db.exception.ReturnJsonCodeException;
import com.galbedex.photo.lib.net.TestBackend;
import com.galbedex.photo.lib.net.error.ExceptionHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.http.GET;

/**
 * The backend's envelopes through RetrofitManager's response chains, served by a local server that
 * the backend setting points the app at.
 */
@RunWith(RobolectricTestRunner.class)
public class RetrofitManagerChainsTest {

    /** A LiveData endpoint as the app's Retrofit interfaces declare them. */
    interface Probe {
        /**
         * Relative paths, resolved against the base URL that RetrofitManager was started with.
         */
        @GET("user/")
        LiveData<ResponseData<UserSystem>> user();

        @GET("users/")
        LiveData<ResponseData<List<UserSystem>>> users();
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private TestBackend backend;

    @Before
    public void setUp() throws Exception {
        // A new server per test, so each test's request count starts at zero.
        backend = new TestBackend();
        backend.startApp(app);
    }

    @After
    public void tearDown() {
        // Clearing the backend setting here keeps this server's address from reaching the next
        // test.
        backend.close();
    }

    private ResponseData<UserSystem> fetchUser() throws Exception {
        // The observer is called back on the main looper, so the result is carried out through a
        // holder that await polls.
        AtomicReference<ResponseData<UserSystem>> result = new AtomicReference<>();
        // observeForever needs no lifecycle owner.
        RetrofitManager.createApi(Probe.class).user().observeForever(result::set);
        TestBackend.await(() -> result.get() != null);
        return result.get();
    }

    @Test
    public void contentEnvelope_onTheConfiguredBackend_becomesResponseData() throws Exception {
        // A code 1 envelope: its content object becomes the data and no error is set; the request
        // count proves exactly one call reached the server.
        backend.answer("/pic/user/", "{\"code\":1,\"content\":{\"uid\":7,\"username\":\"lin\",\"vip\":1},\"tip\":\"\"}");

        ResponseData<UserSystem> data = fetchUser();

        assertEquals(1, data.getCode());
        assertNull(data.getError());
        assertEquals(Long.valueOf(7), data.getData().getUid());
        assertEquals("lin", data.getData().getUsername());
        assertEquals(1, data.getData().getVip());
        assertEquals(1, backend.count("/pic/user/"));
    }

    @Test
    public void topLevelArray_becomesTheList() throws Exception {
        // A bare array with no envelope is still treated as success, code 1.
        backend.answer("/pic/users/", "[{\"uid\":7},{\"uid\":8}]");
        AtomicReference<ResponseData<List<UserSystem>>> result = new AtomicReference<>();
        RetrofitManager.createApi(Probe.class).users().observeForever(result::set);
        TestBackend.await(() -> result.get() != null);

        assertEquals(1, result.get().getCode());
        assertEquals(Long.valueOf(8), result.get().getData().get(1).getUid());
    }

    @Test
    public void contentEnvelopeWithAFailureCode_carriesTheTipAsTheError() throws Exception {
        // A failure code with an empty-string content yields null data, and the tip text becomes
        // the error message.
        backend.answer("/pic/user/", "{\"code\":3,\"content\":\"\",\"tip\":\"余额不足\"}");

        ResponseData<UserSystem> data = fetchUser();

        assertEquals(3, data.getCode());
        assertNull(data.getData());
        assertTrue(data.getError() instanceof ReturnJsonCodeException);
        assertEquals("余额不足", data.getError().getMessage());
        // ExceptionHandler shows the same tip rather than a generic network message.
        assertEquals("余额不足", ExceptionHandler.catchTheError(app, data.getError()));
    }

    @Test
    public void msgEnvelopeWithAFailureCode_reachesTheCallersOnError() throws Exception {
        // The msg envelope uses code 0 as its failure, which must end in onError and never reach
        // onNext.
        backend.answer("/pic/and_clt_au.html", "{\"code\":0,\"msg\":\"用户名已存在\"}");
        AtomicReference<Throwable> error = new AtomicReference<>();
        AtomicReference<String> next = new AtomicReference<>();

        new PostModelImpl().register("lin", new UserSystem(), new SimpleSubscriber<String>() {
            @Override
            public void onNext(String s) {
                next.set(s);
            }

            @Override
            public void onError(Throwable e) {
                error.set(e);
            }
        });
        // Either callback ends the wait, so a wrong onNext fails below instead of timing out.
        TestBackend.await(() -> error.get() != null || next.get() != null);

        assertNull(next.get());
        assertTrue(error.get() instanceof ReturnJsonCodeException);
        assertEquals(0, ((ReturnJsonCodeException) error.get()).getCode());
        assertEquals("用户名已存在", error.get().getMessage());
    }
}

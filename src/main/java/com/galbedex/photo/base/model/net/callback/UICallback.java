/*
 * Adapts an OkHttp callback so that request results reach subclass hooks on the Android main
 * thread. Both OkHttp entry points are final. Each one picks a lifecycle binding from whichever
 * host the constructor stored: an activity until DESTROY, otherwise a fragment until DESTROY_VIEW,
 * otherwise none. It then wraps the result in Observable.just, moves it to the main thread,
 * applies the binding and subscribes. On success the body text goes to _onResponse, and on failure
 * _onFailure runs. Each path ends with _onFinished.
 */
package com.galbedex.photo.base.model.net.callback;

import android.widget.Toast;

import com.galbedex.photo.lib.db.exception.ExceptionUtl;
import com.orhanobut.logger.Logger;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle3.components.support.RxFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.exceptions.Exceptions;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 含有UI处理的回调封装
 *
 */
public abstract class UICallback implements Callback {
    /**
     * Set only by the activity constructor. When it is non-null, deliveries are cut off once the
     * activity reaches DESTROY, and failure toasts use it as their Context.
     */
    private RxAppCompatActivity rxActivity;
    /**
     * Set only by the fragment constructor. Deliveries are bound to DESTROY_VIEW, and failure
     * toasts use the fragment's getContext().
     */
    private RxFragment rxFragment;

    /**
     * Starts true, and no code in this class assigns it again.
     */
    private boolean showDefaultFailedMessage = true;

    /**
     * 请求发起最后执行的回调
     */
    public void _onFinished() {

    }


    /**
     * 请求失败回调
     */
    protected void _onFailure(Call call, Exception e) {
        // Reached only from the main-thread subscribers below, which is what makes showing a Toast
        // here possible. The text comes from ExceptionUtl.catchTheError.
        if (showDefaultFailedMessage) {
            String reason = ExceptionUtl.catchTheError(e);
            // The activity is tried first, then the fragment's context. With neither host, the
            // reason is only logged under the tag "UICallback" and nothing appears on screen.
            if (rxActivity != null) {
                Toast.makeText(rxActivity, reason, Toast.LENGTH_SHORT).show();
            } else if (rxFragment != null) {
                Toast.makeText(rxFragment.getContext(), reason, Toast.LENGTH_SHORT).show();
            } else {
                Logger.d("UICallback", reason);
            }
        }
    }

    /**
     * 请求成功回调需实现
     *
     * @throws IOException
     */
    protected abstract void _onResponse(Call call, String response) throws IOException;

    /**
     * Runs on whatever thread OkHttp calls back on. It is final, so subclasses customise behaviour
     * only through the underscore hooks.
     */
    @Override
    public final void onFailure(final Call call, final IOException e) {
        // At most one transformer ends up non-null, chosen by which host field is set. If both
        // stay null, the third branch delivers with no lifecycle binding.
        LifecycleTransformer<IOException> activityTransformer = null;
        LifecycleTransformer<IOException> fragmentTransformer = null;
        if (rxActivity != null) {
            // If the activity is destroyed before the main-thread delivery happens, the stream
            // ends without onNext, so neither _onFailure nor _onFinished runs.
            activityTransformer = rxActivity.bindUntilEvent(ActivityEvent.DESTROY);
        } else if (rxFragment != null) {
            fragmentTransformer = rxFragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW);
        }

        if (activityTransformer != null) {
            // observeOn comes before compose, so the value first hops to the main thread and then
            // passes the lifecycle gate.
            Observable.just(e)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(activityTransformer)
                    .subscribe(new SimpleSubscriber<IOException>() {
                        @Override
                        public void onNext(IOException e) {
                            // Failure handling runs first and _onFinished last. The same order is
                            // used in every branch.
                            _onFailure(call, e);
                            _onFinished();
                        }
                    });
        } else if (fragmentTransformer != null) {
            Observable.just(e)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(fragmentTransformer)
                    .subscribe(new SimpleSubscriber<IOException>() {
                        @Override
                        public void onNext(IOException e) {
                            _onFailure(call, e);
                            _onFinished();
                        }
                    });
        } else {
            Observable.just(e)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SimpleSubscriber<IOException>() {
                        @Override
                        public void onNext(IOException e) {
                            _onFailure(call, e);
                            _onFinished();
                        }
                    });
        }
    }

    @Override
    public final void onResponse(final Call call, final Response response) throws IOException {
        LifecycleTransformer<String> activityTransformer = null;
        LifecycleTransformer<String> fragmentTransformer = null;
        if (rxActivity != null) {
            activityTransformer = rxActivity.bindUntilEvent(ActivityEvent.DESTROY);
        } else if (rxFragment != null) {
            fragmentTransformer = rxFragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW);
        }
        // The body is read fully here, on the callback thread, before the hop. Android does not
        // allow network I/O on the main thread, and the subscribers only need the resulting
        // string.
        final String content = response.body().string();

        if (activityTransformer != null) {
            Observable.just(content)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(activityTransformer)
                    .subscribe(new SimpleSubscriber<String>() {

                        @Override
                        public void onNext(String s) {
                            // onNext cannot declare checked exceptions, so an IOException from
                            // _onResponse is rethrown unchecked through Exceptions.propagate.
                            try {
                                _onResponse(call, s);
                            } catch (IOException e) {
                                throw Exceptions.propagate(e);
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            // The call is passed as null and only the message is kept, so
                            // _onFailure overrides must accept a null call here.
                            _onFailure(null, new Exception(t.getMessage()));
                            _onFinished();
                        }

                        @Override
                        public void onComplete() {
                            // Observable.just completes right after its single item, so on success
                            // _onFinished runs here, after _onResponse has returned.
                            _onFinished();
                        }

                    });
        } else if (fragmentTransformer != null) {
            Observable.just(content)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(fragmentTransformer)
                    .subscribe(new SimpleSubscriber<String>() {

                        @Override
                        public void onNext(String s) {
                            try {
                                _onResponse(call, s);
                            } catch (IOException e) {
                                throw Exceptions.propagate(e);
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            _onFailure(null, new Exception(t.getMessage()));
                            _onFinished();
                        }

                        @Override
                        public void onComplete() {
                            _onFinished();
                        }

                    });
        } else {
            Observable.just(content)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SimpleSubscriber<String>() {

                        @Override
                        public void onNext(String s) {
                            try {
                                _onResponse(call, s);
                            } catch (IOException e) {
                                throw Exceptions.propagate(e);
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            _onFailure(null, new IOException(t.getMessage()));
                            _onFinished();
                        }

                        @Override
                        public void onComplete() {
                            _onFinished();
                        }

                    });
        }


    }


    /**
     * With no host, results are not bound to any lifecycle, and failure reasons are logged instead
     * of toasted.
     */
    public UICallback() {
    }

    /**
     * Deliveries stop once this activity is destroyed.
     */
    public UICallback(RxAppCompatActivity activity) {
        this.rxActivity = activity;
    }

    /**
     * Deliveries stop once this fragment's view is destroyed.
     */
    public UICallback(RxFragment fragment) {
        this.rxFragment = fragment;
    }
}

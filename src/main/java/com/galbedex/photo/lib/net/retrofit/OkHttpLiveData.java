/*
 * LiveData that runs one Retrofit call the first time it gets an active observer, then posts a
 * single ResponseData describing the outcome. A successful, non-empty body is parsed into a map
 * and handed with the data object to RetrofitManager.dispatchTransformer3 to fill. Empty bodies,
 * HTTP errors and transport failures are turned into error results here.
 */
package com.galbedex.photo.lib.net.retrofit;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.galbedex.photo.lib.net.error.SmError;
import com.galbedex.photo.lib.net.error.SmErrorException;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OkHttpLiveData<T> extends MutableLiveData<ResponseData<T>> {
    private Type entityType;
    Call<String> call;
    /**
     * compareAndSet lets only the first activation enqueue, since a Retrofit Call can run only
     * once. Later observers just receive the value already posted.
     */
    AtomicBoolean started = new AtomicBoolean(false);

    public OkHttpLiveData(Call<String> call, Type entityType) {
        this.entityType = entityType;
        this.call = call;
    }

    public void cancel() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
    }


    @Override
    protected void onActive() {
        if (started.compareAndSet(false, true)) {
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, final Response<String> response) {
                    final ResponseData<T> data = new ResponseData<>();
                    if (response.isSuccessful()) {
                        String rString = response.body();
                        if (TextUtils.isEmpty(rString)) {
                            // Code 0 with a network-data error marks a successful status that
                            // carried no text.
                            data.setCode(0);
                            data.setError(new SmErrorException(SmError.ERROR_NETWORK_DATA));
                            postValue(data);
                            return;
                        }
                        Map<String, Object> map = RetrofitManager.parseJsonMap(rString);
                        RetrofitManager.dispatchTransformer3(rString, map, data, entityType);
                    } else {
                        // Here code holds the HTTP status, for example 404. The error is attached
                        // only when an error body exists.
                        data.setCode(response.code());
                        if (response.errorBody() != null) {
                            data.setError(new SmErrorException(SmError.ERROR_NETWORK_DATA));
                        }
                    }
                    postValue(data);
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    ResponseData<T> data = new ResponseData<>();
                    // Transport failures set only the error, and code stays at its default 0.
                    data.setError(t);
                    postValue(data);
                }
            });
        }


    }
}

/*
 * Wraps an OkHttp request body so that writing it reports upload progress. With a listener,
 * writeTo copies the whole wrapped body into an in-memory buffer. It then streams that buffer to
 * the sink in 2048-byte chunks, flushing after each and posting the running byte count to the
 * Android main thread through RxJava. Without a listener the wrapped body writes straight to the
 * sink.
 */
package com.galbedex.photo.base.model.net.task;

import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;

public class ProgressRequestBody extends RequestBody {
    private final RequestBody requestBody;
    private final InterceptorProgressListener interceptorProgressListener;

    public ProgressRequestBody(RequestBody requestBody, InterceptorProgressListener interceptorProgressListener) {
        this.requestBody = requestBody;
        this.interceptorProgressListener = interceptorProgressListener;
    }

    @Override
    public long contentLength() throws IOException {
        // The listener's total comes from the buffered size, not from this value.
        return requestBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        if (interceptorProgressListener != null) {
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            final long size = buffer.size();
            if (size == -1) {
                return;
            } else {
                long offset = 0;
                long chunk = 2048;
                // Copy the buffered body to the sink in chunks, reporting progress on the main thread
                while (offset + chunk < size) {
                    // Running count after this chunk: a 5000-byte body reports 2048 and 4096 here,
                    // then stops because offset 4096 plus 2048 would pass the size.
                    final long writeBytes = offset + chunk;
                    buffer.copyTo(sink.buffer(), offset, chunk);
                    // Callbacks run later on the main thread and may arrive after writeTo returns;
                    // done is never true inside the loop because writeBytes stays below size.
                    Observable.just(writeBytes).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            Logger.d("progress","upload:"+aLong);
                            interceptorProgressListener.onProgress(aLong, size, aLong == size);
                        }
                    });
                    sink.flush();
                    offset += chunk;
                }
                // Writes the remainder, 904 bytes in the 5000-byte example; an empty body skips
                // the loop and reports 0 with done true.
                buffer.copyTo(sink.buffer(), offset, size - offset);
                sink.flush();
                Observable.just(size).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        Logger.d("progress","upload:"+aLong);
                        interceptorProgressListener.onProgress(aLong, size, aLong == size);
                    }
                });
                buffer.clear();
            }

        } else {
            //如果监听器为空
            requestBody.writeTo(sink);
        }
    }
}

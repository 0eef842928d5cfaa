/*
 * Receives upload progress: bytes written so far, total bytes and completion.
 */
package com.galbedex.photo.base.model.net.task;

public interface InterceptorProgressListener {
    void onProgress(long totalBytRead, long contentLength, boolean done);
}

/*
 * Callbacks FileUploadManager reports to: per-chunk progress with file and overall byte counts,
 * then the ReturnJson as success or error.
 */
package com.galbedex.photo.lib.net.loader.file;

import com.galbedex.photo.lib.db.entity.ReturnJson;
import com.galbedex.photo.lib.net.loader.file.file.SmFileUploadManager;

public interface OnFileUploadListener {
	void onStart(SmFileUploadManager call);

	void onProgress(String fileName, long current, long sourceSize,
			long totalCurrent, long totalSize);

	void onSuccess(ReturnJson resp);

	void onError(ReturnJson resp);

}

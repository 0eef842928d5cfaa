/*
 * Download callbacks: byte progress for a file path against its total, then a ReturnJson reported
 * as success or error.
 */
package com.galbedex.photo.lib.net.loader.file.file;

import com.galbedex.photo.lib.db.entity.ReturnJson;

public interface OnSmFileDownloadListener {

	void onProgress(String filePath, long current, long total);

	void onSuccess(ReturnJson resp);

	void onError(ReturnJson resp);
}

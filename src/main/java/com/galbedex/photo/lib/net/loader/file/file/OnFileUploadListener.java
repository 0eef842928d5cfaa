/*
 * Upload callbacks that receive the SmFileUploadManager at start, then byte progress per file and
 * overall, then the ReturnJson outcome.
 */
package com.galbedex.photo.lib.net.loader.file.file;

import com.galbedex.photo.lib.db.entity.ReturnJson;

public interface OnFileUploadListener {
	/**
	 * 启动上传
	 */
	void onStart(SmFileUploadManager call);

	/**
	 * 进度更新
	 */
	void onProgress(String fileName, long current, long sourceSize,
			long totalCurrent, long totalSize);

	void onSuccess(ReturnJson resp);

	void onError(ReturnJson resp);

}

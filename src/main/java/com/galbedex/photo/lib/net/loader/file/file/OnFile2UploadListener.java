/*
 * Callbacks for a multi-file upload that reports progress per FileInfo, then ends with lists of
 * succeeded and failed files, or a Throwable.
 */
package com.galbedex.photo.lib.net.loader.file.file;

import com.galbedex.photo.lib.net.entity.FileInfo;

import java.util.List;

public interface OnFile2UploadListener {
	/**
	 * 开始上传
	 */
	void onStart(SmFileUploadManager call);

	/**
	 * 单个文件上传过程
	 */
	void onProgress(FileInfo fileInfo);

	void onSuccess(List<FileInfo> fileInfos, List<FileInfo> failFileInfos);

	void onError(Throwable e);

}

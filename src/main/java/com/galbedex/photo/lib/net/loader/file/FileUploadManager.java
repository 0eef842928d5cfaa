/*
 * Build gathers every setting into one UploadParams, and execute() constructs the manager, falling
 * back to a default OkHttp client, then calls start(). start() runs an RxAsyncHandler whose
 * background step builds the multipart body and runs the call synchronously. Its callbacks show
 * and dismiss the dialog and send the parsed ReturnJson to the listener, where code 1 means
 * success and anything else means error. Each file part streams through createProgressRequestBody,
 * which adds to the shared totalSize/totalCurrent counters in config and posts progress to the
 * main thread. stop() disposes the handler.
 */
package com.galbedex.photo.lib.net.loader.file;

import android.app.Dialog;
import android.content.Context;

import com.galbedex.photo.common.GsonSingleton;
import com.galbedex.photo.lib.db.entity.ReturnJson;
import com.galbedex.photo.lib.db.exception.ExceptionUtl;
import com.galbedex.photo.lib.net.NetLib;
import com.galbedex.photo.lib.net.base.OkHttpUtil;
import com.galbedex.photo.lib.net.impl.IRxHandler;
import com.galbedex.photo.lib.net.impl.RxAsyncHandler;
import com.galbedex.photo.lib.net.impl.RxMainThreadScheduler;

import io.reactivex.annotations.Nullable;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import okio.Buffer;
import okio.Source;
import okio.BufferedSink;
import okio.Okio;

/**
 * Uploads local files as one multipart form POST off the main thread and hands the parsed
 * ReturnJson to the listener. Instances come only from Build.execute.
 */
public class FileUploadManager {

	/**
	 * Set by start(), which Build.execute always calls; stop() disposes it to cancel the upload.
	 */
	private IRxHandler asyncHandler;

	/**
	 * One instance shared by the handler callbacks and every progress body, so the byte totals
	 * here add up across all files.
	 */
	private UploadParams config;

	private void start() {
		asyncHandler = new RxAsyncHandler<ReturnJson>() {

			@Override
			public void onComplete() {
				// Dismissing and nulling the dialog, and clearing the Context, releases the UI
				// references once the work ends.
				if (null != config.mDialog) {
					config.mDialog.dismiss();
					config.mDialog = null;
				}
				config.mContext = null;
			}

			@Override
			public void onError(Throwable e) {
				super.onError(e);
				// A thrown error becomes the same code-0 ReturnJson a failed server reply would
				// give, so the listener handles both cases through onError(ReturnJson).
				ReturnJson resp = new ReturnJson();
				resp.setCode(0);
				resp.setMsg(ExceptionUtl.catchTheError(e));
				if (null != config.listener) {
					config.listener.onError(resp);
				}
			}

			@Override
			public void onStart() {
				if (config.mDialog != null) {
					config.mDialog.show();
				}
			}

			@Override
			public ReturnJson doSomethingBackground() {
				// A null or empty file list never touches the network; it returns a code-0
				// response with a fixed message.
				if (null != config.files && !config.files.isEmpty()) {
					String url;
					// With no URL set, the default is NetLib.UPDATE_FILE_URL followed by
					// "upload/request".
					if (config.url == null) {
						url = NetLib.UPDATE_FILE_URL + "upload/request";
					} else {
						url = config.url;
					}
					MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
					final int size = config.files.size();
					for (int i = 0; i < size; i++) {
						File file = new File(config.files.get(i));
						// Missing paths and directories are skipped without notice, so totalSize
						// counts only real files, e.g. 3000 and 5000 bytes give 8000. If every
						// path is skipped, the POST still goes out carrying only the text fields.
						if (file.exists() && file.isFile()) {
							config.totalSize += file.length();
							RequestBody fileBody = createProgressRequestBody(
									MediaType.parse("application/octet-stream"), file,
									config.listener);
							// Every file is sent under the same part name "file", with its own
							// file name.
							builder.addFormDataPart("file", file.getName(), fileBody);
						}
					}
					// Entries with a null value are left out of the form.
					if (null != config.params) {
						for (String key : config.params.keySet()) {
							String value = config.params.get(key);
							if (null != value) {
								builder.addFormDataPart(key, value);
							}
						}
					}
					// Added after the caller's params, so a caller key "filestr" produces a second
					// part rather than replacing this one.
					builder.addFormDataPart("filestr", "android");
					MultipartBody requestBody = builder.build();
					Request request = new Request.Builder().url(url).tag(url)
							.addHeader("Charset", "UTF-8")
							.post(requestBody).build();
					Response response;
					String res;
					ReturnJson json;
					try {
						// Runs synchronously because this code already runs in the handler's
						// background step; the body is read whole as a string.
						response = config.okHttpClient.newCall(request).execute();
						res = response.body().string();
						json = GsonSingleton.getInstance().fromJson(res, ReturnJson.class);
						// Gson yields null for an empty body, and throwing here sends that case
						// through the same code-0 fallback as network errors.
						if (json == null) {
							throw new IOException("上传失败");
						}
					} catch (IOException e) {
						e.printStackTrace();
						json = new ReturnJson();
						json.setCode(0);
						json.setMsg(ExceptionUtl.catchTheError(e));
					}
					return json;
				} else {
					ReturnJson resp = new ReturnJson();
					resp.setCode(0);
					resp.setMsg("上传的文件列表空");
					return resp;
				}
			}

			@Override
			public void onNext(ReturnJson resp) {
				if (null != config.listener) {
					// Only code 1 counts as success; every other code goes to onError.
					if (resp.getCode() == 1) {
						config.listener.onSuccess(resp);
					} else {
						config.listener.onError(resp);
					}
				}
			}
		}.execute();
	}

	/**
	 * Wraps a file so its upload bytes are counted; contentLength reports the file's size, which
	 * lets OkHttp send a fixed Content-Length.
	 */
	public RequestBody createProgressRequestBody(final MediaType contentType,
			final File file, final OnFileUploadListener callBack) {
		return new RequestBody() {
			@Override
			public MediaType contentType() {
				return contentType;
			}

			@Override
			public long contentLength() {
				return file.length();
			}

			@Override
			public void writeTo(BufferedSink sink) throws IOException {
				Source source = null;
				try {
					long current = 0;
					source = Okio.source(file);
					long len;
					Buffer buf = new Buffer();
					final long fileSize = contentLength();
					// Reads at most 2048 bytes per pass, e.g. a 5000-byte file writes 2048, 2048
					// and 904 bytes, firing three progress callbacks.
					while ((len = source.read(buf, 2 * 1024)) != -1) {
						sink.write(buf, len);
						current += len;
						// This is the cross-file counter, compared against totalSize in the
						// callback.
						config.totalCurrent += len;
						// The per-file count is copied for each chunk, but config.totalCurrent is
						// read only when the main-thread callback runs, so it may already include
						// later chunks.
						final long finalCurrent = current;
						if (callBack != null) {
							new RxMainThreadScheduler() {

								@Override
								public void onNext(Integer number) {
									callBack.onProgress(file.getName(),
											finalCurrent, fileSize,
											config.totalCurrent, config.totalSize);
								}
							}.execute();

						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					// Every failure leaves as an IOException, so OkHttp treats it as a failed call
					// and the code-0 fallback above handles it.
					throw e instanceof IOException ? (IOException) e : new IOException(e);
				} finally {
					// Close errors are ignored so they cannot hide the result of the write.
					if (source != null) {
						try {
							source.close();
						} catch (IOException ignored) {
						}
					}
				}
			}
		};
	}

	public void stop() {
		if (null != asyncHandler) {
			asyncHandler.dispose();
		}
	}

	/**
	 * Each setter writes into the one UploadParams created in the constructor; calling execute
	 * twice starts two managers that share that config and its counters.
	 */
	public static class Build {

		UploadParams config;

		public Build() {
			config = new UploadParams();
		}

		/**
		 * The Context is only stored, and onComplete clears it.
		 */
		public Build(Context context) {
			config = new UploadParams();
			config.mContext = context;
		}

		public FileUploadManager execute() {
			FileUploadManager manager = new FileUploadManager(config);
			manager.start();
			return manager;
		}

		public Build setFiles(List<String> files) {
			config.files = files;
			return this;
		}

		public Build setOkHttpClient(OkHttpClient okHttpClient) {
			config.okHttpClient = okHttpClient;
			return this;
		}

		public Build setOnFileUploadListener(OnFileUploadListener listener) {
			config.listener = listener;
			return this;
		}

		public Build setParams(Map<String, String> params) {
			config.params = params;
			return this;
		}

		public Build setProgressDialog(Dialog dialog) {
			config.mDialog = dialog;
			return this;
		}

		public Build setUrl(String url) {
			config.url = url;
			return this;
		}
	}

	private static class UploadParams {
		/**
		 * 请求地址
		 */
		String url;

		/**
		 * 文件列表
		 */
		List<String> files;

		/**
		 * 参数列表
		 */
		Map<String, String> params;

		/**
		 * 网络请求对象
		 */
		OkHttpClient okHttpClient;

		/**
		 * 监听器
		 */
		OnFileUploadListener listener;

		/**
		 * Sum in bytes of the files that exist, built up in the background step before the call
		 * runs.
		 */
		long totalSize = 0;

		/**
		 * Bytes written so far across all files, increased by each progress body during the
		 * upload.
		 */
		long totalCurrent = 0;

		Dialog mDialog;

		@Nullable
		Context mContext;

	}

	private FileUploadManager(UploadParams config) {
		this.config = config;
		// Without an explicit client, OkHttpUtil supplies the default one.
		if (null == config.okHttpClient) {
			config.okHttpClient = OkHttpUtil.getOkHttpClient();
		}
	}

}

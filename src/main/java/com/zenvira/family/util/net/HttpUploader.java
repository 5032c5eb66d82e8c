/*
 * Sends one local file as a multipart/form-data POST over HttpURLConnection, optionally preceded
 * by text fields, and returns the status code and body. upload and uploadWithProgress follow the
 * same steps: parse the URL, open and configure the connection, write the parameter parts, the
 * file part header, the file bytes and the closing boundary, then read the reply through
 * readResponse. A failure before a status code is read gives status -1 with an "Error: ..."
 * message, and the streams and connection opened so far are closed. The progress field accumulates
 * per instance.
 */
package com.zenvira.family.util.net;

import android.util.Log;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * HTTP图片上传
 */
public class HttpUploader {

	/**
	 * Invoked on the thread running the upload, once for each file chunk written. It is called
	 * once more after a successful response has been read.
	 */
	public interface ProgressListener {
		/**
		 * 执行进度回调
		 * 
		 * @param progress
		 *            进度
		 */
		void onProgress(float progress);
	}

	/**
	 * HttpResponse
	 */
	public class HttpResponse {
		/**
		 * Holds -1 when the request failed locally before any status was read; body then carries
		 * the error text.
		 */
		private int statusCode;// 状态码:200、404、500等
		private String body;// 返回内容

		protected HttpResponse(int statusCode, String body) {
			this.statusCode = statusCode;
			this.body = body;
		}

		public int getStatusCode() {
			return statusCode;
		}

		public String getBody() {
			return body;
		}

	}

	/**
	 * Running total, never reset, so a second upload on the same instance continues from the
	 * previous value. The tasks create a new HttpUploader for each upload, so for them it starts
	 * at 0.
	 */
	private float progress;

	/**
	 * @param url
	 *            连接
	 * @param params
	 *            参数
	 * @param filePath
	 *            文件路径
	 * @param fileName
	 * @return
	 */
	public HttpResponse uploadWithProgress(String url,
			TreeMap<String, String> params, String filePath, String fileName,
			ProgressListener listener) {
		String errorMsg;
		URL uploadUrl;
		try {
			uploadUrl = new URL(url);
		} catch (MalformedURLException e) {
			e.printStackTrace();
			errorMsg = "Error: URL is error";
			return new HttpResponse(-1, errorMsg);
		}

		HttpURLConnection connection;
		try {
			connection = (HttpURLConnection) uploadUrl.openConnection();
		} catch (IOException e) {
			e.printStackTrace();
			errorMsg = "Error: Unable to establish a connection";
			return new HttpResponse(-1, errorMsg);
		}

		// A random UUID per request separates the parts. It also goes into the Content-Type
		// header, so configureConnection needs it before any body is written.
		String BOUNDARY = UUID.randomUUID().toString();
		configureConnection(connection, BOUNDARY);

		String newLine = "\r\n";
		String boundaryPrefix = "--" + BOUNDARY + newLine;

		// 文件参数格式化
		String paramFormat = "Content-Disposition: form-data;"
				+ " name=\"%s\"" + newLine;
		String fileFormat = "Content-Disposition: form-data;"
				+ " name=\"%s\"; filename=\"%s\"" + newLine;

		// Collects everything that precedes the file bytes. With params {a=1} and boundary B the
		// text is: --B CRLF, Content-Disposition: form-data; name="a" CRLF CRLF, encoded 1, CRLF,
		// then --B CRLF, Content-Disposition: form-data; name="file"; filename="fileName" CRLF
		// CRLF. TreeMap iteration keeps the fields in key order.
		StringBuilder bodyBeforeFile = new StringBuilder();
		// 生成普通参数放到请求body
		if (params != null) {
			for (Map.Entry<String, String> entry : params.entrySet()) {
				bodyBeforeFile.append(boundaryPrefix);
				bodyBeforeFile.append(String.format(paramFormat, entry.getKey()));
				bodyBeforeFile.append(newLine);
				bodyBeforeFile.append(FormEncoder.encode(entry.getValue()));
				bodyBeforeFile.append(newLine);
			}
		}
		bodyBeforeFile.append(boundaryPrefix);
		bodyBeforeFile.append(String.format(fileFormat, "file", fileName));
		bodyBeforeFile.append(newLine);

		DataOutputStream outputStream;
		try {
			// Getting the output stream connects to the server, so an unreachable host surfaces
			// here as status -1.
			outputStream = new DataOutputStream(connection.getOutputStream());
		} catch (IOException e) {
			e.printStackTrace();
			errorMsg = "Error: Unable to establish a OutputStream";
			closeResources(connection, null, null, null);
			return new HttpResponse(-1, errorMsg);
		}
		try {
			// writeBytes keeps only the low eight bits of each char, so the keys and the file name
			// go out as one byte per character.
			outputStream.writeBytes(bodyBeforeFile.toString());
		} catch (IOException e) {
			e.printStackTrace();
			errorMsg = "Error: OutputStream is cut";
			closeResources(connection, outputStream, null, null);
			return new HttpResponse(-1, errorMsg);
		}

		byte[] buffer = new byte[1024];
		int count;

		FileInputStream inputStream = null;
		try {
			inputStream = new FileInputStream(filePath);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			errorMsg = "Error: FileInputStream is cut";
			closeResources(connection, outputStream, null, null);
			return new HttpResponse(-1, errorMsg);
		}
		try {
			// Copies the file in 1024-byte chunks. The progress step uses the read just made and
			// divides in integers before the cast. A full 1024-byte read adds 1, a short final
			// read such as 500 bytes adds 0, and the closing -1 also adds 0. The listener is
			// invoked on every pass, so it must not be null.
			count = inputStream.read(buffer);
			while (count != -1) {
				outputStream.write(buffer, 0, count);
				count = inputStream.read(buffer);
				progress += (float) (count / 1024);
				listener.onProgress(progress);
			}
		} catch (IOException e) {
			e.printStackTrace();
			errorMsg = "Error: FileInputStream or OutputStream is cut";
			closeResources(connection, outputStream, inputStream, null);
			return new HttpResponse(-1, errorMsg);
		} finally {
			try {
				// Closes the file on every path out of the copy, including the error return.
				inputStream.close();
				Log.d("HttpRequest", "Close FileInputStream is success");
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		// The leading CRLF ends the file bytes, and the -- after the boundary marks the last part.
		String end = newLine + "--" + BOUNDARY + "--" + newLine;

		try {
			outputStream.writeBytes(end);
			outputStream.flush();
		} catch (IOException e) {
			e.printStackTrace();
			errorMsg = "Error: OutputStream is cut";
			closeResources(connection, outputStream, null, null);
			return new HttpResponse(-1, errorMsg);
		} finally {
			try {
				// The request stream is closed before the reply is read. The connection itself
				// stays open until closeResources.
				outputStream.close();
				Log.d("HttpRequest", "Close DataOutputStream is success");
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		int responseCode;
		try {
			// Read before getInputStream so the real code is known even when that call fails.
			responseCode = connection.getResponseCode();
		} catch (IOException e) {
			e.printStackTrace();
			errorMsg = "Error: InputStream is cut";
			closeResources(connection, null, null, null);
			return new HttpResponse(-1, errorMsg);
		}

		// Captured first so that readResponse can decide whether to inflate the body.
		String encoding = connection.getContentEncoding();
		InputStream responseIs;
		try {
			// HttpURLConnection throws here for error statuses such as 404 or 500. The error
			// stream's body is then returned, prefixed with "Error: " and paired with the real
			// status code. getErrorStream can return null, which readResponse turns into an empty
			// string.
			responseIs = connection.getInputStream();
		} catch (IOException e) {
			e.printStackTrace();
			responseIs = connection.getErrorStream();
			errorMsg = "Error: " + readResponse(responseIs, encoding);
			closeResources(connection, null, null, responseIs);
			return new HttpResponse(responseCode, errorMsg);
		}
		String result = readResponse(responseIs, encoding);
		closeResources(connection, null, null, responseIs);
		// 回调最终进度
		listener.onProgress(100000000);
		return new HttpResponse(responseCode, result);
	}

	/**
	 * @param url
	 *            连接
	 * @param params
	 *            参数
	 * @param filePath
	 *            文件路径
	 * @param fileName
	 * @return
	 */
	public HttpResponse upload(String url, TreeMap<String, String> params,
			String filePath, String fileName) {
		String errorMsg;
		URL uploadUrl;
		try {
			uploadUrl = new URL(url);
		} catch (MalformedURLException e) {
			e.printStackTrace();
			errorMsg = "Error: URL is error";
			return new HttpResponse(-1, errorMsg);
		}

		HttpURLConnection connection;
		try {
			connection = (HttpURLConnection) uploadUrl.openConnection();
		} catch (IOException e) {
			e.printStackTrace();
			errorMsg = "Error: Unable to establish a connection";
			return new HttpResponse(-1, errorMsg);
		}

		String BOUNDARY = UUID.randomUUID().toString();
		configureConnection(connection, BOUNDARY);

		String newLine = "\r\n";
		String boundaryPrefix = "--" + BOUNDARY + newLine;

		// 文件参数格式化
		String paramFormat = "Content-Disposition: form-data;"
				+ " name=\"%s\"" + newLine;
		String fileFormat = "Content-Disposition: form-data;"
				+ " name=\"%s\"; filename=\"%s\"" + newLine;

		StringBuilder bodyBeforeFile = new StringBuilder();
		// 生成普通参数放到请求body
		if (params != null) {
			for (Map.Entry<String, String> entry : params.entrySet()) {
				bodyBeforeFile.append(boundaryPrefix);
				bodyBeforeFile.append(String.format(paramFormat, entry.getKey()));
				bodyBeforeFile.append(newLine);
				bodyBeforeFile.append(FormEncoder.encode(entry.getValue()));
				bodyBeforeFile.append(newLine);
			}
		}
		bodyBeforeFile.append(boundaryPrefix);
		bodyBeforeFile.append(String.format(fileFormat, "file", fileName));
		bodyBeforeFile.append(newLine);

		DataOutputStream outputStream;
		try {
			outputStream = new DataOutputStream(connection.getOutputStream());
		} catch (IOException e) {
			e.printStackTrace();
			errorMsg = "Error: Unable to establish a OutputStream";
			closeResources(connection, null, null, null);
			return new HttpResponse(-1, errorMsg);
		}
		try {
			outputStream.writeBytes(bodyBeforeFile.toString());
		} catch (IOException e) {
			e.printStackTrace();
			errorMsg = "Error: OutputStream is cut";
			closeResources(connection, outputStream, null, null);
			return new HttpResponse(-1, errorMsg);
		}

		byte[] buffer = new byte[1024];
		int count;

		FileInputStream inputStream = null;
		try {
			inputStream = new FileInputStream(filePath);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			errorMsg = "Error: FileInputStream is cut";
			closeResources(connection, outputStream, null, null);
			return new HttpResponse(-1, errorMsg);
		}
		try {
			count = inputStream.read(buffer);
			while (count != -1) {
				outputStream.write(buffer, 0, count);
				count = inputStream.read(buffer);
				// Updates the progress total but notifies no listener. Apart from that, this
				// method matches uploadWithProgress step for step.
				progress += (float) (count / 1024);
			}
		} catch (IOException e) {
			e.printStackTrace();
			errorMsg = "Error: FileInputStream or OutputStream is cut";
			closeResources(connection, outputStream, inputStream, null);
			return new HttpResponse(-1, errorMsg);
		} finally {
			try {
				inputStream.close();
				Log.d("HttpRequest", "Close FileInputStream is success");
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		String end = newLine + "--" + BOUNDARY + "--" + newLine;

		try {
			outputStream.writeBytes(end);
			outputStream.flush();
		} catch (IOException e) {
			e.printStackTrace();
			errorMsg = "Error: OutputStream is cut";
			closeResources(connection, outputStream, null, null);
			return new HttpResponse(-1, errorMsg);
		} finally {
			try {
				outputStream.close();
				Log.d("HttpRequest", "Close DataOutputStream is success");
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		int responseCode;
		try {
			responseCode = connection.getResponseCode();
		} catch (IOException e) {
			e.printStackTrace();
			errorMsg = "Error: InputStream is cut";
			closeResources(connection, null, null, null);
			return new HttpResponse(-1, errorMsg);
		}

		String encoding = connection.getContentEncoding();
		InputStream responseIs;
		try {
			responseIs = connection.getInputStream();
		} catch (IOException e) {
			e.printStackTrace();
			responseIs = connection.getErrorStream();
			errorMsg = "Error: " + readResponse(responseIs, encoding);
			closeResources(connection, null, null, responseIs);
			return new HttpResponse(responseCode, errorMsg);
		}
		String result = readResponse(responseIs, encoding);
		closeResources(connection, null, null, responseIs);
		return new HttpResponse(responseCode, result);
	}

	/**
	 * A null stream yields "". A Content-Encoding containing gzip goes to GzipUtils, which decodes
	 * with the default charset. Any other body is read as UTF-8 line by line and joined with no
	 * separators, so "a\r\nb" becomes "ab". A read failure midway replaces the whole result with
	 * an error text.
	 */
	private static String readResponse(InputStream responseIs, String encoding) {
		if (responseIs == null)
			return "";
		String result;
		if (encoding != null && encoding.contains("gzip")) {
			result = GzipUtils.inflateStream(responseIs);
		} else {
			StringBuilder resultSB = new StringBuilder();
			BufferedReader reader = null;
			try {
				reader = new BufferedReader(new InputStreamReader(responseIs,
						"UTF-8"));
				String line;
				while ((line = reader.readLine()) != null) {
					resultSB.append(line);
				}
				result = resultSB.toString();
			} catch (IOException e) {
				e.printStackTrace();
				result = "Error: InputStream is cut";
			}
			Log.d("上传图片", "返回结果：" + result);
		}

		return result;
	}

	/**
	 * Must run before getOutputStream, because request headers cannot be changed once the
	 * connection is in use. A ProtocolException from setRequestMethod is only printed. The connect
	 * timeout is 60 seconds.
	 */
	private static void configureConnection(HttpURLConnection connection,
			String BOUNDARY) {
		connection.setDoInput(true);
		connection.setDoOutput(true);
		connection.setUseCaches(false);
		try {
			connection.setRequestMethod("POST");
		} catch (ProtocolException e) {
			e.printStackTrace();
		}
		connection.setConnectTimeout(1000 * 60);
		connection.setRequestProperty("Accept-Encoding", "gzip");
		connection.setRequestProperty("Connection", "Keep-Alive");
		connection.setRequestProperty("Charset", "UTF-8");
		connection.setRequestProperty("Content-Type",
				"multipart/form-data;boundary=" + BOUNDARY);
	}

	/**
	 * Any argument may be null, and that step is then skipped. Closes the file, request and
	 * response streams in that order and then disconnects. A failing close is printed and does not
	 * stop the later steps.
	 */
	private static void closeResources(HttpURLConnection connection,
			DataOutputStream outputStream, FileInputStream inputStream,
			InputStream responseIs) {
		if (inputStream != null)
			try {
				inputStream.close();
				Log.d("HttpRequest", "Close FileInputStream is success");
			} catch (IOException e) {
				e.printStackTrace();
			}
		if (outputStream != null)
			try {
				outputStream.close();
				Log.d("HttpRequest", "Close DataOutputStream is success");
			} catch (IOException e) {
				e.printStackTrace();
			}
		if (responseIs != null)
			try {
				responseIs.close();
				Log.d("HttpRequest", "Close InputStream is success");
			} catch (IOException e) {
				e.printStackTrace();
			}
		if (connection != null) {
			connection.disconnect();
			Log.d("HttpRequest", "Close HttpURLConnection is success");
		}
	}

}

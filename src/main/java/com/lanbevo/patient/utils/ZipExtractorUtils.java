/*
 * Extracts the file entries of a zip archive into a target directory on an AsyncTask worker thread
 * and reports byte progress on the UI thread. doInBackground runs extractZip, which first
 * publishes the total uncompressed size and then copies each entry through copyStream into a
 * ProgressReportingOutputStream. That stream adds the bytes it writes to the shared progress
 * counter and publishes the running total. A non-negative result in onPostExecute fires the
 * success callback, while an I/O failure returns -1 and fires no callback.
 */
package com.lanbevo.patient.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

public class ZipExtractorUtils extends AsyncTask<Void, Integer, Long> {

	private final File zipFile;
	private final File targetDir;
	private final String logTag = "ZipExtractorUtils";
	/**
	 * Running count of bytes written across all entries; ProgressReportingOutputStream updates it
	 * on the worker thread.
	 */
	int progress = 0;
	private Context context;
	private boolean overwrite;

	public interface ZipSuccessCallback {
		public void onExtractSuccess();
	}

	ZipSuccessCallback callback;

	public ZipExtractorUtils(String zipFile, String targetDir, Context c,
			boolean overwrite) {
		this.zipFile = new File(zipFile);
		this.targetDir = new File(targetDir);
		// The target directory is created in the constructor; if mkdirs fails the error is only
		// logged and extraction still runs.
		if (!this.targetDir.exists()) {
			if (!this.targetDir.mkdirs()) {
				Log.e(logTag,
						"Failed to make directories:"
								+ this.targetDir.getAbsolutePath());
			}
		}
		context = c;
		this.overwrite = overwrite;
	}

	/**
	 * Set this before the task finishes, because notifySuccess calls the callback on the UI thread
	 * when the result is a size of zero or more.
	 */
	public void setCallback(ZipSuccessCallback callback) {
		this.callback = callback;
	}

	@Override
	protected Long doInBackground(Void... params) {
		return extractZip();
	}

	protected void notifySuccess(Long result) {
		callback.onExtractSuccess();
		if (isCancelled()) {

		}
	}

	@Override
	protected void onPreExecute() {

	}

	@Override
	protected void onPostExecute(Long result) {
		// extractZip returns -1 on failure, so only a size of zero or more reaches notifySuccess.
		if (result >= 0) {
			notifySuccess(result);
		}
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		reportProgress(values);
	}

	/**
	 * Empty hook for subclasses. It receives (0, totalSize) once at the start, then one running
	 * byte count per chunk written.
	 */
	protected void reportProgress(Integer... values) {
	}

	/**
	 * copyStream's BufferedOutputStream hands whole chunks to this write overload, so each chunk
	 * adds its byteCount to the owner's progress before the new total is published.
	 */
	private static final class ProgressReportingOutputStream extends
			FileOutputStream {
		final ZipExtractorUtils owner;

		public ProgressReportingOutputStream(ZipExtractorUtils utils, File file)
				throws FileNotFoundException {
			super(file);
			owner = utils;
		}

		@Override
		public void write(byte[] buffer, int byteOffset, int byteCount)
				throws IOException {
			super.write(buffer, byteOffset, byteCount);
			owner.progress = owner.progress + byteCount;
			owner.publishProgress(owner.progress);
		}
	}

	@SuppressWarnings("resource")
	private long extractZip() {
		long extractedSize = 0L;
		Enumeration<ZipEntry> entries;
		ZipFile zip = null;

		try {
			zip = new ZipFile(zipFile);
			long uncompressedSize = computeTotalSize(zip);
			// The first update carries two values, 0 and the total, so a listener can set its
			// maximum before the single-value byte counts arrive.
			publishProgress(0, (int) uncompressedSize);

			for (entries = (Enumeration<ZipEntry>) zip.entries(); entries
					.hasMoreElements();) {
				ZipEntry entry = entries.nextElement();

				if (entry.isDirectory()) {
					continue;
				}
				File file = new File(targetDir, entry.getName());
				// Canonical paths resolve ".." segments, so with target /sdcard/app an entry named
				// ../x.txt becomes /sdcard/x.txt and is skipped.
				if (!isInsideTargetDir(file)) {
					Log.e(logTag, "skip entry outside target dir:" + entry.getName());
					continue;
				}

				if (!file.getParentFile().exists()) {
					Log.e(logTag,
							"make=" + file.getParentFile().getAbsolutePath());
					file.getParentFile().mkdirs();
				}
				// An existing file is kept only when a Context was given and overwrite is false;
				// with a null context it is replaced.
				if (file.exists() && context != null && !overwrite) {
					continue;
				}

				OutputStream outputStream;

				outputStream = new ProgressReportingOutputStream(this, file);

				try {
					long size = copyStream(zip.getInputStream(entry),
							outputStream);
					extractedSize += size;
				} catch (IOException ioe) {
					// A failed copy deletes the partly written file and rethrows, so the outer
					// handlers stop the whole extraction and return -1.
					file.delete();
					throw ioe;
				} finally {
					// This close is still needed when copyStream closes its wrapper, because
					// getInputStream runs after this stream is opened and can throw before
					// copyStream starts.
					outputStream.close();
				}
			}
		} catch (ZipException ze) {
			ze.printStackTrace();
			extractedSize = -1L;
		} catch (IOException ioe) {
			ioe.printStackTrace();
			extractedSize = -1L;
		} finally {
			try {
				if (zip != null) {
					zip.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		return extractedSize;
	}

	private boolean isInsideTargetDir(File file) throws IOException {
		String base = targetDir.getCanonicalPath();
		// The trailing separator stops sibling prefixes from matching: base /data/app/ rejects
		// /data/apple/x, which startsWith("/data/app") would accept.
		if (!base.endsWith(File.separator)) {
			base = base + File.separator;
		}
		return file.getCanonicalPath().startsWith(base);
	}

	/**
	 * Adds up the declared sizes of all entries, including directories and entries that are
	 * skipped later. Entries of unknown size report -1 and are left out.
	 */
	private long computeTotalSize(ZipFile zip) {
		Enumeration<ZipEntry> entries;
		long totalSize = 0;

		for (entries = (Enumeration<ZipEntry>) zip.entries(); entries
				.hasMoreElements();) {
			ZipEntry entry = entries.nextElement();
			totalSize = (entry.getSize() >= 0) ? (totalSize + entry.getSize())
					: totalSize;
		}
		return totalSize;
	}

	/**
	 * Copies in 8192-byte chunks and returns the byte count. Closing the buffered wrappers also
	 * closes both underlying streams, and close errors are only printed.
	 */
	private int copyStream(InputStream inputStream, OutputStream outputStream)
			throws IOException {
		final int BUFFER_SIZE = 8192;
		BufferedInputStream bis = new BufferedInputStream(inputStream,
				BUFFER_SIZE);
		BufferedOutputStream bos = new BufferedOutputStream(outputStream,
				BUFFER_SIZE);
		int totalBytesRead = 0;
		try {
			int bytesRead = 0;
			byte[] buffer = new byte[BUFFER_SIZE];

			while ((bytesRead = bis.read(buffer, 0, BUFFER_SIZE)) != -1) {
				bos.write(buffer, 0, bytesRead);
				totalBytesRead = totalBytesRead + bytesRead;
			}
			// Flushing pushes the last partial buffer through the progress stream before the count
			// is returned.
			bos.flush();
			return totalBytesRead;
		} catch (IOException e) {
			e.printStackTrace();
			throw e;
		} finally {
			try {
				bos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				bis.close();
			} catch (IOException e) {
				e.printStackTrace();
			}

		}
	}
}

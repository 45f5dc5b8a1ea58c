/*
 * Builds a multipart/form-data request body entirely in memory. Text and file parts are appended
 * to one byte buffer and separated by a random 30-character boundary. The closing boundary is
 * added only by getContentLength, so that call must come before writeTo or getContent for the body
 * to be terminated; Apache HttpClient makes it when setting Content-Length. writeTo and getContent
 * read from a fresh copy of the buffer wrapped in ProgressInputStream, which lets the same body be
 * sent more than once.
 */
package com.lanbevo.httpclient.client;

import android.util.Log;

import com.lanbevo.httpclient.HttpContants;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Random;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.message.BasicHeader;

public class MultipartEntity implements HttpEntity {
  static boolean debug= HttpContants.debugEnabled;//update file progress flag
  private static final char[] boundaryChars = "-_1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
  private String boundary = null;
  ByteArrayOutputStream buffer = new ByteArrayOutputStream();
  boolean endWritten = false;
  boolean startWritten = false;
  boolean fileWritten = false;

	public MultipartEntity() {
		StringBuffer buf = new StringBuffer();
		Random rand = new Random();
		for (int i = 0; i < 30; i++) {
			buf.append(boundaryChars[rand.nextInt(boundaryChars.length)]);
		}
		boundary = buf.toString();
	}

	/**
	 * The opening delimiter is written once, however many parts follow.
	 */
	public void writeStartBoundary() {
		if (!startWritten) {
			try {
				buffer.write(("--" + boundary + "\r\n").getBytes());
			} catch (IOException e) {
				Log.e("MultipartEntity", e.getMessage(),e);
			}
		}
		startWritten = true;
	}

	/**
	 * The flag keeps repeated getContentLength calls from appending the closing boundary more than
	 * once.
	 */
	public void writeEndBoundary() {
		if (!endWritten) {
			try {
				buffer.write(("\r\n--" + boundary + "--\r\n").getBytes());
			} catch (IOException e) {
				Log.e("MultipartEntity", e.getMessage(),e);
			}
			endWritten = true;
		}
	}

	public void addTextPart(String name, String value) {
		addTextPartWithCharset(name, value, "utf-8");
	}

	/**
	 * The value is encoded in the given charset, while the header lines use the platform default.
	 * Each text part ends with a delimiter line, so the next part can start directly with its
	 * headers.
	 */
	public void addTextPartWithCharset(String name, String value, String charset) {
		writeStartBoundary();
		try {
			buffer.write(("Content-Disposition: form-data; name=\""+name+"\"\r\n").getBytes());
			buffer.write(("Content-Type: text/plain; charset="+charset+"\r\n").getBytes());
			buffer.write(("Content-Transfer-Encoding: 8bit\r\n\r\n").getBytes());
			buffer.write((value).getBytes(charset));
			buffer.write(("\r\n--" + boundary + "\r\n").getBytes());
		} catch (IOException e) {
			Log.e("MultipartEntity", e.getMessage(),e);
		}
	}

	public void addStreamPart(String name, String filename, InputStream is) {
		addStreamPartWithType(name, filename, is, "application/octet-stream");
	}

	/**
	 * A separator is written only before the second and later stream parts. A text part added
	 * earlier already ends with one. The whole stream is copied into memory and closed even on
	 * failure, and read errors are only logged.
	 */
	public void addStreamPartWithType(String name, String filename, InputStream is,String contentType) {
	    writeStartBoundary();
	    try {
	      if (fileWritten) {
	        buffer.write(("\r\n--" + boundary + "\r\n").getBytes());
	      }
	      fileWritten = true;
	      String headers = "Content-Type: " + contentType + "\r\n";
	      buffer.write(("Content-Disposition: form-data; name=\"" + name + "\"; filename=\"" + filename + "\"\r\n").getBytes());
	      buffer.write(headers.getBytes());
	      buffer.write("Content-Transfer-Encoding: binary\r\n\r\n".getBytes());
	      byte[] tmp = new byte[4096];
	      int len = 0;
	      while ((len = is.read(tmp)) != -1) {
	        buffer.write(tmp, 0, len);
	      }
	      buffer.flush();
	    } catch (IOException e) {
	      Log.e("MultipartEntity", e.getMessage(),e);
	    }finally{
	      try{
	    	  is.close();
	      }catch(IOException e){
	    	  Log.e("MultipartEntity", e.getMessage(),e);
	      }
	    }
	}

	/**
	 * A missing file throws before anything is written to the buffer.
	 */
	public void addFilePart(String key, File file) throws FileNotFoundException {
		addStreamPart(key, file.getName(), new FileInputStream(file));
	}

	/**
	 * Each call copies the whole buffer just to measure it.
	 */
	@Override
	public long getContentLength() {
		writeEndBoundary();
		return buffer.toByteArray().length;
	}

	@Override
	public Header getContentType() {
		return new BasicHeader("Content-Type", "multipart/form-data; boundary=" + boundary);
	}

	public boolean isChunked() {
		return false;
	}

	/**
	 * Repeatable because every read starts from a new copy of the buffer.
	 */
	@Override
	public boolean isRepeatable() {
		return true;
	}

	public boolean isStreaming() {
		return false;
	}

	@Override
	public void writeTo(OutputStream outstream) throws IOException {
    	  InputStream in = new ProgressInputStream(this, new ByteArrayInputStream(buffer.toByteArray()), buffer.toByteArray().length);
    	  byte[] tmp = new byte[4096];
    	  int len = 0;
    	  while ((len = in.read(tmp))!=-1) {
    		  outstream.write(tmp, 0, len);
    	  }
    	  outstream.flush();
  }
  
  @Override
  public Header getContentEncoding(){
	  return null;
  }
  
  /**
   * Does nothing, since isStreaming always returns false and the content lives in memory.
   */
  @Override
  public void consumeContent(){
      if (isStreaming()) {
          throw new UnsupportedOperationException("Streaming entity does not implement #consumeContent()");
      }
  }

  @Override
  public InputStream getContent(){
	  return new ProgressInputStream(this, new ByteArrayInputStream(buffer.toByteArray()), buffer.toByteArray().length);
  }
}

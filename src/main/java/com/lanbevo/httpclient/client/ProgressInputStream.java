/*
 * Wraps an input stream and keeps a running total of the bytes read through it, logging that total
 * against the expected size when MultipartEntity.debug is on; the data itself passes through
 * unchanged.
 */
package com.lanbevo.httpclient.client;

import android.util.Log;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

class ProgressInputStream extends FilterInputStream {
    final MultipartEntity mWorker;
    private volatile long bytesRead = 0;
    private final long totalSize;
  
    public ProgressInputStream(MultipartEntity worker,  InputStream in, long total) {
    	super(in);
    	mWorker = worker;
    	totalSize = total;
    }
    
    @Override
    public boolean markSupported() {
    	// Mark and reset are refused so that rewound bytes are never counted twice.
    	return false;
    }
    
    @Override
    public int read() throws IOException {
    	return updateProgress(super.read());
    }
  
    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
    	return updateProgress(super.read(buffer, byteOffset, byteCount));
    }
  
    private int updateProgress(int readSize) {
    	// End of stream (-1) and empty reads add nothing to the total.
    	if (readSize > 0) {
    		bytesRead += readSize;
    	}
	    if (MultipartEntity.debug) {
	        Log.d("MultipartEntity", "update file progress, current read size: "+ bytesRead + "total size: " + totalSize);
	    }  
		return readSize;
    }
}

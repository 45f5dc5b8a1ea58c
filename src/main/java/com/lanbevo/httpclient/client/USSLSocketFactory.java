/*
 * Supplies TLS sockets to Apache HttpClient, both for direct connections and for layering TLS over
 * an already open socket. One SSLContext is built lazily with the platform's default key and trust
 * managers and serves every socket. Each path checks the server host name with the
 * browser-compatible verifier before returning the socket.
 */
package com.lanbevo.httpclient.client;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import org.apache.http.conn.scheme.LayeredSocketFactory;
import org.apache.http.conn.scheme.SocketFactory;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class USSLSocketFactory implements LayeredSocketFactory, SocketFactory {

    /**
     * Null until getSslContext first needs it, then reused.
     */
    private SSLContext sslContext = null;

    private SSLContext createSslContext() throws IOException{
      try{
    	  SSLContext sslContext = SSLContext.getInstance("TLS");
          // the platform's default trust managers check the server certificate
          sslContext.init(null, null, null);
          return sslContext;
      }catch(Exception e){
          // Any setup failure becomes an IOException that carries only the original message.
          throw new IOException(e.getMessage());
      }
    }

    private SSLContext getSslContext() throws IOException{
      if(sslContext == null){
          sslContext = createSslContext();
      }
      return sslContext;
    }

    @Override
    public Socket connectSocket(Socket sock, String host, int port, InetAddress localAddress, int localPort, HttpParams params) throws IOException{
	  int connTimeout = HttpConnectionParams.getConnectionTimeout(params);
      int soTimeout = HttpConnectionParams.getSoTimeout(params);
	  InetSocketAddress remoteAddress = new InetSocketAddress(host, port);
	  // A caller-supplied socket must already be an SSLSocket, or the cast fails.
	  SSLSocket sslsock = (SSLSocket)((sock != null) ? sock : createSocket());
	  // Binding happens only when a local address or a positive port is given; a negative port
	  // becomes 0, which lets the system choose.
	  if((localAddress!=null)||(localPort>0)){
        // we need to bind explicitly
		if(localPort<0){
			localPort = 0;// indicates "any"
	    }
	    InetSocketAddress isa = new InetSocketAddress(localAddress, localPort);
	    sslsock.bind(isa);
	  }
	  sslsock.connect(remoteAddress, connTimeout);
	  sslsock.setSoTimeout(soTimeout);
	  // The check runs after the connect and timeout setup; a host mismatch throws, and the socket
	  // is not returned.
	  SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER.verify(host, sslsock);
      return sslsock;
    }

	@Override
	public Socket createSocket() throws IOException{
        return getSslContext().getSocketFactory().createSocket();
	}

    @Override
    public boolean isSecure(Socket sock) {
        return true;
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        SSLSocket sslsock = (SSLSocket) getSslContext().getSocketFactory().createSocket(socket, host, port, autoClose);
        SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER.verify(host, sslsock);
        return sslsock;
    }

    @Override
    public boolean equals(Object obj) {
        // All instances compare equal, matching hashCode, so a scheme registry treats any two as
        // the same factory.
        return ((obj != null) && obj.getClass().equals(USSLSocketFactory.class));
    }

    @Override
    public int hashCode() {
        return USSLSocketFactory.class.hashCode();
    }

}

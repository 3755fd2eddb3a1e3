/*
 * Adapts Apache HttpClient's SSLSocketFactory so that the sockets it creates come from its own TLS
 * SSLContext, whose trust managers are built from the same key store given to the superclass. Both
 * createSocket overloads skip the superclass's socket creation and go through that context's
 * socket factory.
 */
package cn.cy.mobilegames.discount.sy16169.download;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.apache.http.conn.ssl.SSLSocketFactory;

public class SSLSocketFactoryEx extends SSLSocketFactory {
	
	/**
	 * Built when the object is created but only usable after the constructor has initialised it.
	 */
	SSLContext sslContext = SSLContext.getInstance("TLS");
	
	public SSLSocketFactoryEx(KeyStore truststore)
			throws NoSuchAlgorithmException, KeyManagementException,
			KeyStoreException, UnrecoverableKeyException {
		super(truststore);
		// Validate server certificates against the given store (or the system defaults when null)
		TrustManagerFactory tmf = TrustManagerFactory
				.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		tmf.init(truststore);
		
		// With null key managers no client certificate is offered, and a null SecureRandom lets
		// the provider pick its default source.
		sslContext.init(null, tmf.getTrustManagers(), null);
	}
	
	@Override
	public Socket createSocket(Socket socket, String host, int port,
			boolean autoClose) throws IOException, UnknownHostException {
		// Layers TLS over an already connected socket; autoClose decides whether closing the TLS
		// socket also closes the one beneath it.
		return sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
	}
	
	
	@Override
	public Socket createSocket() throws IOException {
		return sslContext.getSocketFactory().createSocket();
	}
}

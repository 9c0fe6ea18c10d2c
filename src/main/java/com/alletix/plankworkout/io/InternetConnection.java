/*
 * Posts request bodies to one fixed base address plus a path and returns the response bytes.
 * sendResponse encrypts the body with a fresh AESTool key on every attempt, sends that key in a
 * request header and decrypts the reply with the same key. sendGeneralResponse posts a form body
 * unchanged. Both try up to five times, open a new connection on each try, and throw a fixed error
 * once they stop. The isOpen flag is set by the two-argument constructor and cleared by
 * disconnect; it gates both loops, so a disconnected instance sends nothing.
 */
package com.alletix.plankworkout.io;

import android.content.Context;
import android.util.Base64;

import com.alletix.plankworkout.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;

public class InternetConnection {
	public static final String URL = "http://server.example";
	public static final int HTTP = 0;
	public static final int HTTPS = 1;	
	private String path;
	private int type;
	private int status = 0;
	private boolean isOpen;
	private HttpURLConnection con;
	private HttpsURLConnection cons;
	
	public InternetConnection(String path, int type) {
		this.type = type;
		this.path = path;
		this.status = 0;
		
		this.isOpen = true;
	}
	
	/**
	 * Leaves isOpen false, so both send methods throw at once without making any request.
	 */
	public InternetConnection() {
		this.status = 0;
	}
	
	/**
	 * Only creates a connection object and sends nothing; the send methods open their own
	 * connections regardless.
	 */
	public void connect() throws Exception {
		try {
			switch (type) {
	    		case HTTP:
	    			URL url = new URL(URL + path);
					this.con = (HttpURLConnection) url.openConnection();
					this.con.setConnectTimeout(10000);
	    			break;
	    			
	    		case HTTPS:
	    			URL urls = new URL(URL + path);
					this.cons = (HttpsURLConnection) urls.openConnection();
					this.cons.setConnectTimeout(10000);
	    			break;
	    	}
			
			this.isOpen = true;
		} catch (Exception ex) {
			// Any failure here, such as a malformed URL or an open error, is reported with this
			// same message and without its cause.
			throw new Exception("Internet Connection Failed");
		}
	}
	
	public void disconnect() throws Exception {
		try {		
			switch (type) {
	    		case HTTP:
	    			if (this.con != null) {
	    				this.con.disconnect();
	    			}
	    			break;
	    			
	    		case HTTPS:
	    			if (this.cons != null) {
	    				this.cons.disconnect();
	    			}
	    			break;
	    	}
			
			this.isOpen = false;
		} catch (Exception ex) {
			throw new Exception("Internet Connection Failed");
		}
	}
	
	public boolean isOpen() {
		return this.isOpen;
	}
	
	public byte[] sendResponse(Context context, String body) throws Exception {
		String response = new String();
		
		// Each pass either returns the decrypted reply or logs the exception and goes on; after
		// five failed passes, or as soon as the instance is closed, control reaches the throw
		// below.
		for(int count = 0; count < 5; count++) {
			if (!this.isOpen) {
				break;
			}
			
			try {
				switch (this.type) {
		    		case HTTP:
		    			// A new key on each attempt means a retry never reuses a key, and keyBytes
		    			// ties the reply of an attempt to that attempt's key.
		    			byte[] keyBytes = AESTool.generateKey();
		                String keyString = Base64.encodeToString(keyBytes, Base64.NO_WRAP);

						String encodedValue = AESTool.encryptAES(body, keyBytes);
						byte[] contentByte = encodedValue.getBytes("UTF-8");
		    			
		    			URL url = new URL(URL + this.path);
		    			this.con = (HttpURLConnection) url.openConnection();
		    			this.con.setRequestProperty("Content-Type", "application/plain");
		    			this.con.setConnectTimeout(10000);
		    			this.con.setRequestMethod("POST");
		    			this.con.setDoOutput(true);
		    			this.con.setDoInput(true);
		    			// The key travels Base64-encoded without line breaks, so it fits in a
		    			// single header value.
		    			this.con.setRequestProperty("AUTHORIZATION", keyString);
		    			// Header values come from the context's resources and package name, so
		    			// context must be non-null.
		    			this.con.setRequestProperty("LANGUAGE", context.getString(R.string.language));
		    			this.con.setRequestProperty("APP_IDENTIFIER", context.getPackageName());
		    			this.con.setRequestProperty("OS", "ANDROID");
		    			this.con.connect();
		    			
		    			OutputStream os = con.getOutputStream();
			            os.write(contentByte);
			            os.close();
			            
			            ByteArrayOutputStream baos = new ByteArrayOutputStream();
			            InputStream is = this.con.getInputStream();
			    	    byte[] byteChunk = new byte[1024];
			    	    
			    	    int n;
			    	    // read returns -1 at end of stream; writing only n bytes keeps a final
			    	    // partial chunk from adding stale bytes.
			    	    while ( (n = is.read(byteChunk)) != -1) {
			    	    	baos.write(byteChunk, 0, n);
			    	    }
			    	    is.close();
			    	    
			    	    // The reply must be Base64 text encrypted with this attempt's key;
			    	    // anything else throws and counts as a failed attempt.
			    	    String decodedValue = AESTool.decryptAES(new String(baos.toByteArray(), "UTF-8"), keyBytes);
		            	return decodedValue.getBytes("UTF-8");
		    			
		    		case HTTPS:
		    			break;
		    	}
			} catch(Exception ex) {
				response = ex.toString();
				System.out.println("HttpHandler:" + response);
			} finally {			
				// The finally block runs even after the return above, which is fine because the
				// reply was already read fully into memory.
				if (this.con != null) {
					this.con.disconnect();
	    		}
				
				if (this.cons != null) {
					this.cons.disconnect();
	    		}
			}
		}
		
		throw new Exception("Error code 404:\nInternet connection error");
	}
	
	public byte[] sendGeneralResponse(String body) throws Exception {
		String response = new String();
		
		for(int count = 0; count < 5; count++) {
			if (!this.isOpen) {
				break;
			}
			
			try {
    			URL url = new URL(URL + this.path);
    			this.con = (HttpURLConnection) url.openConnection();
    			this.con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    			// body.length() counts characters, which equals the UTF-8 byte count written below
    			// only when the body is ASCII, as URL-encoded form data is.
    			this.con.setRequestProperty("Content-Length", String.valueOf(body.length()));
    			this.con.setConnectTimeout(10000);
    			this.con.setRequestMethod("POST");
    			this.con.setDoOutput(true);
    			this.con.setDoInput(true);
    			this.con.connect();
    			
    			OutputStream os = con.getOutputStream();
	            os.write(body.getBytes("UTF-8"));
	            os.close();
	            
	            ByteArrayOutputStream baos = new ByteArrayOutputStream();
	            InputStream is = this.con.getInputStream();
	    	    byte[] byteChunk = new byte[1024];
	    	    
	    	    int n;
	    	    while ( (n = is.read(byteChunk)) != -1) {
	    	    	baos.write(byteChunk, 0, n);
	    	    }
	    	    is.close();
	    	    
	    	    String decodedValue = new String(baos.toByteArray(), "UTF-8");
            	return decodedValue.getBytes("UTF-8");
			} catch(Exception ex) {
				response = ex.toString();
				System.out.println("HttpHandler:" + response);
			} finally {			
				if (this.con != null) {
					this.con.disconnect();
	    		}
				
				if (this.cons != null) {
					this.cons.disconnect();
	    		}
			}
		}
		
		throw new Exception("Error code 404:\nInternet connection error");
	}
	
	/**
	 * Changes process-wide defaults that affect every later HttpsURLConnection, not only this
	 * instance.
	 */
	public void useDefaultTrust() {
		try {
			SSLContext sc = SSLContext.getInstance("TLS");
			// Default trust managers keep certificate validation in place
			sc.init(null, null, new SecureRandom());
			HttpsURLConnection
					.setDefaultSSLSocketFactory(sc.getSocketFactory());
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The previous default verifier is captured before the replacement is installed, so the
		// wrapper delegates to it rather than to itself.
		final HostnameVerifier defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
		HttpsURLConnection.setDefaultHostnameVerifier(new HostnameVerifier() {
			@Override
			public boolean verify(String hostname, SSLSession session) {
				return defaultVerifier.verify(hostname, session);
			}
		});
	}
}

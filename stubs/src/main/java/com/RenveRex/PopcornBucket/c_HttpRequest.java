package com.RenveRex.PopcornBucket;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

// Stand-in for the game engine's HTTP request: a real request made with HttpURLConnection (so the
// JVM's http.proxyHost and http.proxyPort apply) on its own thread. When it is done,
// bb_asyncevent.g_UpdateAsyncEvents hands it to its listener on the game's thread. A request that
// fails finishes with status -1 and an empty response.
class c_HttpRequest{
	String m_method="";
	String m_url="";
	c_IOnHttpRequestComplete m_listener;
	volatile int m_status=-1;
	volatile String m_response="";
	c_HttpRequest m_HttpRequest_new2(String t_method,String t_url,c_IOnHttpRequestComplete t_listener){
		m_method=t_method;
		m_url=t_url;
		m_listener=t_listener;
		return this;
	}
	void p_Send(){
		Thread t_thread=new Thread(this::p__Run,"http-request");
		t_thread.setDaemon(true);
		t_thread.start();
	}
	void p__Run(){
		try{
			HttpURLConnection t_conn=(HttpURLConnection)new URL(m_url).openConnection();
			t_conn.setRequestMethod(m_method);
			t_conn.setConnectTimeout(10000);
			t_conn.setReadTimeout(10000);
			int t_status=t_conn.getResponseCode();
			InputStream t_in=t_status<400 ? t_conn.getInputStream() : t_conn.getErrorStream();
			ByteArrayOutputStream t_body=new ByteArrayOutputStream();
			if(t_in!=null){
				t_in.transferTo(t_body);
				t_in.close();
			}
			m_response=new String(t_body.toByteArray(),StandardCharsets.UTF_8);
			m_status=t_status;
		}catch(Exception t_e){
			m_status=-1;
			m_response="";
		}
		bb_asyncevent.g__done.add(this);
	}
	int p_Status(){
		return m_status;
	}
	String p_ResponseText(){
		return m_response;
	}
}

package com.RenveRex.PopcornBucket;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

// Stand-in for the studio's server, which can't be had: it listens on 127.0.0.1 and answers
// GET /housecall.php with one line made from the query it got. The game reaches it when started
// with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT, so the game's URL stays as it is.
class bb_studio{
	static HttpServer g_Start(int t_port) throws IOException{
		HttpServer t_server=HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),t_port),0);
		t_server.createContext("/housecall.php",t_exchange->{
			int t_status=404;
			String t_answer="";
			if(t_exchange.getRequestMethod().equals("GET")){
				String t_query=t_exchange.getRequestURI().getRawQuery();
				t_status=200;
				t_answer="Welcome, "+(t_query==null ? "" : t_query)+"\n";
			}
			byte[] t_body=t_answer.getBytes(StandardCharsets.UTF_8);
			t_exchange.sendResponseHeaders(t_status,t_body.length==0 ? -1 : t_body.length);
			try(OutputStream t_out=t_exchange.getResponseBody()){
				t_out.write(t_body);
			}
		});
		t_server.start();
		return t_server;
	}
	public static void main(String[] t_args) throws IOException{
		HttpServer t_server=g_Start(Integer.parseInt(t_args[0]));
		System.out.println("Studio server stand-in listening on 127.0.0.1:"+t_server.getAddress().getPort());
	}
}

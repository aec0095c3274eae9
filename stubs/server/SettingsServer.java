// Stand-in for the notice and ad-settings server (the two addresses in com.lorderex.Assist.B): serves notice.txt and ad100.txt from a folder.
//
// java stubs/server/SettingsServer.java [port] [folder]
//   port   default 8124
//   folder default the folder this file is in
// GET /<app id>/notice -> <folder>/notice.txt, GET /<app id>/ad100 -> <folder>/ad100.txt, as UTF-8 text.
// Every other path, and a missing file, answers 404. (This file is kept ASCII so that it runs under any locale.)

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SettingsServer
{
	static final Pattern PATH = Pattern.compile("/[^/]+/(notice|ad100)");

	public static void main(String[] args) throws IOException
	{
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8124;
		Path folder = args.length > 1 ? Path.of(args[1])
			: Path.of(System.getProperty("jdk.launcher.sourcefile", "SettingsServer.java")).toAbsolutePath().getParent();

		HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
		server.createContext("/", exchange -> respond(exchange, folder));
		server.start();
		System.out.println("SettingsServer on port " + port + ", serving " + folder.toAbsolutePath());
	}

	static void respond(HttpExchange exchange, Path folder) throws IOException
	{
		Matcher m = PATH.matcher(exchange.getRequestURI().getPath());
		Path file = m.matches() ? folder.resolve(m.group(1) + ".txt") : null;

		if(exchange.getRequestMethod().equals("GET") && file != null && Files.isRegularFile(file))
		{
			byte[] body = Files.readAllBytes(file);
			exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
			exchange.sendResponseHeaders(200, body.length);
			try(OutputStream out = exchange.getResponseBody()) { out.write(body); }
		}
		else
		{
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
		}
		System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + exchange.getResponseCode());
	}
}

// Stand-in for the account (sign-in) server, which is not rebuilt: a plain HTTP server on 127.0.0.1.
// POST .../login and .../register take {"type", "platform", "unionId"} and answer that user's info, setting a
// "session" cookie that holds it; any other path (the user info; queryUserInfo's path is hidden) answers the
// user in the session cookie. Requests without a union id and type, or without a session, are refused with
// {"msg": ...}. Run: java ... AccountServer [port] (default 18080, RequestParams' default base URL).
package com.xiang.yun.common.base.common.account;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class AccountServer {
    private final HttpServer server;

    private AccountServer(HttpServer server) {
        this.server = server;
    }

    /** Starts the server on 127.0.0.1 at the given port (0: any free port). */
    public static AccountServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", AccountServer::handle);
        server.start();
        return new AccountServer(server);
    }

    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        AccountServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("Account stand-in server at " + server.getUrl());
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.endsWith("/login") || path.endsWith("/register")) {
            JSONObject user = new JSONObject();
            try {
                JSONObject body = JSON.parseObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                if (body != null) {
                    user.put("type", body.getInteger("type"));
                    user.put("platform", body.getInteger("platform"));
                    user.put("unionId", body.getString("unionId"));
                }
            } catch (JSONException | NumberFormatException ignored) {
            }
            String unionId = user.getString("unionId");
            if (unionId == null || unionId.isEmpty() || user.get("type") == null) {
                reply(exchange, 400, error("union id and type are required"));
                return;
            }
            String session = URLEncoder.encode(user.toJSONString(), StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Set-Cookie", "session=" + session + "; Path=/");
            reply(exchange, 200, user);
            return;
        }
        String cookies = exchange.getRequestHeaders().getFirst("Cookie");
        if (cookies != null) {
            for (String cookie : cookies.split(";")) {
                String[] pair = cookie.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equals("session")) {
                    reply(exchange, 200, JSON.parseObject(URLDecoder.decode(pair[1], StandardCharsets.UTF_8)));
                    return;
                }
            }
        }
        reply(exchange, 401, error("not signed in"));
    }

    private static JSONObject error(String message) {
        JSONObject error = new JSONObject();
        error.put("msg", message);
        return error;
    }

    private static void reply(HttpExchange exchange, int status, JSONObject body) throws IOException {
        byte[] bytes = body.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

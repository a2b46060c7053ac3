// Stands in for the onboarding server, which can't be had: a small HTTP server on 127.0.0.1 (a free
// port) serving the endpoints of SmileToOnboardService, VideoConferenceService and NetworkService.
// It keeps each session in memory and answers from what it was sent: the session it created, the
// data it stored, the OTP it issued and then checks, the modules of the flow it was given, the
// results computed from those; it holds no documents to sign. What no package can do here - reading or
// classifying an ID (OCR), matching faces, liveness, government, watchlist and business registry
// checks, bank logins, video calls with an interviewer - is answered with status 501 and a message
// saying so; nothing is answered with a made-up success.
package com.telrofen.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class OnboardingServer implements Closeable {
    private static final String TOKEN_HEADER = "X-Session-Token";
    private static final Set<String> OPEN = Set.of("onboarding/start", "onboarding/resume", "flows/one", "workflows",
            "regions", "face/login-one-to-one", "face/init-auth", "face/template");

    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<String, List<String>> flows = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final List<String> queue = Collections.synchronizedList(new ArrayList<>());
    private final SecureRandom random = new SecureRandom();

    private OnboardingServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        registerRoutes();
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static OnboardingServer start() throws IOException {
        OnboardingServer server = new OnboardingServer();
        server.http.start();
        return server;
    }

    /** The base URL to give the SDK as its API URL. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** A flow the sessions started with this configuration name go through. */
    public void addFlow(String configurationName, String... modules) {
        flows.put(configurationName, Arrays.asList(modules));
    }

    @Override
    public void close() {
        http.stop(0);
    }

    private interface Handler {
        Object handle(Call call) throws Exception;
    }

    private static final class Call {
        final Map<String, String> query;
        final byte[] body;
        final Session session;
        final JSONObject json;

        Call(Map<String, String> query, byte[] body, Session session) throws Exception {
            this.query = query;
            this.body = body;
            this.session = session;
            String text = new String(body, StandardCharsets.UTF_8).trim();
            json = text.startsWith("{") ? new JSONObject(text) : new JSONObject();
        }
    }

    private static final class Session {
        final String token = UUID.randomUUID().toString();
        final String interviewId = UUID.randomUUID().toString();
        final List<String> modules;
        final JSONObject data = new JSONObject();
        final JSONArray events = new JSONArray();
        String otp;
        String interviewCode;
        boolean finished;

        Session(List<String> modules) {
            this.modules = modules;
        }
    }

    /** An answer other than 200. */
    private static final class Failure extends Exception {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static Failure notAvailable(String what) {
        return new Failure(501, what + " is not available in the onboarding server stand-in");
    }

    private static JSONObject success(boolean success) throws Exception {
        return new JSONObject().put("success", success);
    }

    private void registerRoutes() {
        routes.put("POST onboarding/start", call -> sessionAnswer(startSession(call.json), false));
        routes.put("POST onboarding/resume", this::resume);
        routes.put("POST onboarding/finish", call -> {
            call.session.finished = true;
            return success(true);
        });
        routes.put("GET onboarding/status", call -> new JSONObject().put("finished", call.session.finished));
        routes.put("GET onboarding/results", this::results);
        routes.put("GET onboarding/custom-config", call -> new JSONObject().put("config", new JSONObject()));
        routes.put("GET onboarding/e2ee-public-key", this::publicKey);
        routes.put("GET onboarding/images", call -> new JSONObject());
        routes.put("GET flows/configuration", this::flowConfiguration);
        routes.put("GET flows/indexes", call -> flowList());
        routes.put("GET flows", call -> flowList());
        routes.put("GET flows/one", this::flow);
        routes.put("GET workflows", call -> flowList());
        routes.put("GET regions", call -> new JSONArray());
        routes.put("GET flows/feature-configs", call -> new JSONArray());
        routes.put("POST user/otp/send", this::sendOtp);
        routes.put("POST user/otp/compare", call -> {
            boolean match = call.session.otp != null && call.session.otp.equals(call.json.optString("otp"));
            call.session.data.put("verified/" + call.json.optString("channel"), match);
            return success(match);
        });
        routes.put("POST user/delete", call -> {
            List<String> names = new ArrayList<>();
            call.session.data.keys().forEachRemaining(names::add);
            names.forEach(call.session.data::remove);
            return success(true);
        });
        routes.put("POST video-selfie/upload-url", call -> upload());
        routes.put("POST recordings/upload-url", call -> upload());
        routes.put("POST conference/screenshot-url", call -> upload());
        routes.put("POST conference/queue", call -> {
            queue.remove(call.session.token);
            queue.add(call.session.token);
            return queuePosition(call);
        });
        routes.put("GET conference/queue", this::queuePosition);
        routes.put("POST conference/code", call -> {
            call.session.interviewCode = String.format("%06d", random.nextInt(1_000_000));
            return new JSONObject().put("interviewCode", call.session.interviewCode);
        });
        routes.put("POST conference/code/verify",
                call -> success(call.json.optString("code").equals(call.session.interviewCode)));
        routes.put("POST conference/event", call -> {
            call.session.events.put(call.json.opt("event"));
            return new JSONObject().put("success", true).put("count", call.session.events.length());
        });
        routes.put("POST conference/events", call -> {
            JSONArray events = call.json.optJSONArray("events");
            for (int i = 0; events != null && i < events.length(); i++) {
                call.session.events.put(events.get(i));
            }
            return success(true);
        });
        routes.put("GET conference/report", call -> call.session.events);
        routes.put("GET documents/unsigned", call -> new JSONObject().put("documents", new JSONArray()));
        routes.put("GET documents/signed", call -> new JSONObject().put("documents", new JSONArray()));
        routes.put("POST documents/sign", call -> {
            throw new Failure(404, "no document " + call.json.optString("documentRef"));
        });
        routes.put("GET documents/upload-url", call -> upload());
        for (String path : new String[] {"user/name", "user/email", "user/phone", "user/curp", "user/curp-v2",
                "user/qr-code", "user/document-id", "user/speech", "user/signature", "consent/module", "consent/user",
                "onboarding/device", "onboarding/geolocation", "onboarding/attach-flow", "id/ocr", "id/nfc",
                "id/manual-check", "face/manual-check", "face/zoomed-frame", "face/liveness-statistics",
                "documents/scan", "documents/labor-history", "checks/global-watchlist"}) {
            routes.put("POST " + path, call -> store(call, path));
        }
        routes.put("PUT face/liveness-statistics", call -> store(call, "face/liveness-statistics"));
        routes.put("GET user/signature", call -> {
            if (!call.session.data.has("user/signature")) {
                throw new Failure(404, "no signature was sent");
            }
            return new JSONObject().put("signature", call.session.data.get("user/signature"));
        });
        Map<String, String> unavailable = new LinkedHashMap<>();
        unavailable.put("ID classification", "POST id/front,POST id/back,POST id/process,GET id/summary");
        unavailable.put("OCR", "GET id/ocr,POST documents/address-statement,POST documents/medical,"
                + "POST documents/payment-proof,GET documents/payment-proof,POST onboarding/decrypt");
        unavailable.put("Face matching and liveness", "POST face/add,POST face/video-selfie,POST face/process,"
                + "POST face/process-video-selfie,POST face/login,POST face/login-one-to-one,POST face/init-auth,"
                + "POST face/template,GET face/blocklist-templates,POST video-selfie/compare-front-id,"
                + "POST video-selfie/compare-back-id,POST video-selfie/compare-front-id-ocr,"
                + "POST video-selfie/compare-back-id-ocr,POST video-selfie/verify-face,GET video-selfie/questions");
        unavailable.put("Government, watchlist and registry checking", "POST id/government-validation,"
                + "POST user/rfc,POST checks/ekyb,POST checks/ekyc,POST checks/custom-watchlist,"
                + "POST onboarding/antifraud,POST onboarding/approve,POST documents/nom151,POST user/bank-login,"
                + "POST user/delete-customer,GET workflows/root-node,GET workflows/node");
        unavailable.put("A video call with an interviewer", "GET conference/interviewer,POST conference/session,"
                + "POST conference/recording/start,POST conference/recording/stop");
        unavailable.forEach((what, keys) -> {
            for (String key : keys.split(",")) {
                routes.put(key, call -> {
                    throw notAvailable(what);
                });
            }
        });
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        String answer;
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            byte[] body = exchange.getRequestBody().readAllBytes();
            if (path.startsWith("files/")) {
                answer = file(exchange, path.substring("files/".length()), body);
            } else {
                Handler handler = routes.get(exchange.getRequestMethod() + " " + path);
                if (handler == null) {
                    throw new Failure(404, "no endpoint " + exchange.getRequestMethod() + " " + path);
                }
                answer = handler.handle(new Call(query(exchange), body,
                        sessionOf(path, exchange.getRequestHeaders().getFirst(TOKEN_HEADER)))).toString();
            }
        } catch (Failure failure) {
            status = failure.status;
            answer = "{\"error\":" + JSONObject.quote(failure.getMessage()) + "}";
        } catch (Exception e) {
            status = 400;
            answer = "{\"error\":" + JSONObject.quote(String.valueOf(e)) + "}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The session of the call; the calls that start a session or read server-wide data need none. */
    private Session sessionOf(String path, String token) throws Failure {
        if (OPEN.contains(path)) {
            return null;
        }
        if (token == null) {
            throw new Failure(401, "no session token");
        }
        Session session = sessions.get(token);
        if (session == null) {
            throw new Failure(401, "unknown session token");
        }
        return session;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] keyValue = pair.split("=", 2);
            query.merge(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8),
                    keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "",
                    (first, next) -> first + "," + next);
        }
        return query;
    }

    private Session startSession(JSONObject request) throws Exception {
        String configuration = request.optString("configurationName");
        List<String> modules = flows.get(configuration);
        if (!configuration.isEmpty() && modules == null) {
            throw new Failure(404, "no flow " + configuration);
        }
        Session session = new Session(modules == null ? Collections.emptyList() : modules);
        for (String key : new String[] {"externalCustomerId", "email", "tags"}) {
            if (request.has(key)) {
                session.data.put(key, request.get(key));
            }
        }
        sessions.put(session.token, session);
        return session;
    }

    private static JSONObject sessionAnswer(Session session, boolean existing) throws Exception {
        return new JSONObject().put("token", session.token).put("interviewId", session.interviewId)
                .put("interviewCode", session.interviewCode).put("existingSession", existing);
    }

    private Object resume(Call call) throws Exception {
        String interviewId = call.json.optString("interviewId");
        for (Session session : sessions.values()) {
            if (session.interviewId.equals(interviewId)) {
                return sessionAnswer(session, true);
            }
        }
        throw new Failure(404, "no session " + interviewId);
    }

    private static Object store(Call call, String path) throws Exception {
        call.session.data.put(path, call.json.length() > 0 ? call.json
                : Base64.getEncoder().encodeToString(call.body));
        return success(true);
    }

    /** Sends a new one-time password to the phone or e-mail the session stored. */
    private Object sendOtp(Call call) throws Exception {
        boolean phone = "PHONE".equals(call.json.optString("channel"));
        JSONObject stored = call.session.data.optJSONObject(phone ? "user/phone" : "user/email");
        if (stored == null) {
            throw new Failure(400, "no " + (phone ? "phone" : "e-mail") + " was sent");
        }
        // The six-digit code is only kept in the session, where user/otp/compare checks it. Unlike
        // the real service, which delivers the code, this one sends nothing to the stored phone or
        // e-mail, and no route here returns the code.
        call.session.otp = String.format("%06d", random.nextInt(1_000_000));
        return success(true);
    }

    /** What the session collected; the checks this server can't make are listed as not available. */
    private Object results(Call call) throws Exception {
        JSONObject data = call.session.data;
        JSONObject results = new JSONObject().put("finished", call.session.finished);
        String[][] fields = {{"user/name", "name"}, {"user/email", "email"}, {"user/phone", "phone"},
                {"user/curp", "curp"}, {"user/qr-code", "text"}, {"user/document-id", "documentNumber"}};
        for (String[] field : fields) {
            JSONObject stored = data.optJSONObject(field[0]);
            if (stored != null) {
                results.put(field[1], stored.opt(field[1]));
            }
        }
        results.put("phoneVerified", data.optBoolean("verified/PHONE"));
        results.put("emailVerified", data.optBoolean("verified/EMAIL"));
        results.put("notAvailable", new JSONArray(Arrays.asList("idValidation", "faceRecognition", "liveness",
                "governmentValidation")));
        return results;
    }

    private Object publicKey(Call call) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        // Each call makes a new 2048-bit RSA key pair and drops its private key, so each call
        // returns a different public key. Unlike the real server, which keeps its private key to
        // decrypt, nothing encrypted to this key can be read here.
        byte[] key = generator.generateKeyPair().getPublic().getEncoded();
        return new JSONObject().put("publicKey", Base64.getEncoder().encodeToString(key))
                .put("sessionId", call.session.token);
    }

    private Object flowConfiguration(Call call) throws Exception {
        JSONArray modules = new JSONArray();
        for (String module : call.session.modules) {
            modules.put(new JSONObject().put("name", module));
        }
        return new JSONObject().put("modules", modules);
    }

    private JSONArray flowList() throws Exception {
        JSONArray list = new JSONArray();
        for (String name : flows.keySet()) {
            list.put(new JSONObject().put("id", name).put("name", name));
        }
        return list;
    }

    private Object flow(Call call) throws Exception {
        String id = call.query.get("id");
        if (!flows.containsKey(id)) {
            throw new Failure(404, "no flow " + id);
        }
        return new JSONObject().put("id", id).put("name", id).put("modules", new JSONArray(flows.get(id)));
    }

    /** A new URL on this server that the client can PUT a file to. */
    private Object upload() throws Exception {
        String url = url() + "files/" + UUID.randomUUID();
        return new JSONObject().put("url", url).put("uploadUrl", url);
    }

    private String file(HttpExchange exchange, String name, byte[] body) throws Failure {
        if (exchange.getRequestMethod().equals("PUT")) {
            files.put(name, body);
            return "{}";
        }
        byte[] content = files.get(name);
        if (content == null) {
            throw new Failure(404, "no file " + name);
        }
        return new String(content, StandardCharsets.UTF_8);
    }

    private Object queuePosition(Call call) throws Exception {
        return new JSONObject().put("position", queue.indexOf(call.session.token));
    }
}

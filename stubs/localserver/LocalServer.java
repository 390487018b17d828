package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the web services the code names, which can't be reached here:
 * api.example (update check), api.messaging-service.example (in-app messages),
 * api3.appsdirectory.example (other apps) and api.paymentsvc.example (products, orders, licences).
 * It listens on loopback and computes each answer from the request and its data files beside it
 * (updates.json, messages.json, apps.json, payment.json), kept in memory while it runs. It is a
 * licence server that gives no licence: every order, payment, code, SMS PIN and licence call is
 * refused with a negative status.
 * <p>
 * The code reaches it when the system property {@value #SETTING} holds its address (start sets
 * it): a call to https://host/path goes to that address + /host/path. From a command line:
 * {@code java -cp target/classes:<gson jar> localserver.LocalServer [port]}, then start the app
 * with -Dtiklist.server=http://127.0.0.1:port.
 */
public final class LocalServer {

    public static final String SETTING = "tiklist.server";

    private static final String REFUSAL = "This replacement server issues no licence";
    private static final String REFUSAL_FA = "این سرور جایگزین هیچ مجوزی صادر نمی‌کند";

    private final HttpServer server;
    private final Map<String, JsonElement> data = new HashMap<>();

    private LocalServer(int port) throws IOException {
        for (String name : Arrays.asList("updates", "messages", "apps", "payment")) {
            try (InputStream in = LocalServer.class.getResourceAsStream(name + ".json")) {
                data.put(name, JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)));
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts the server on the port (0: any free one) and points the code at it. */
    public static LocalServer start(int port) throws IOException {
        LocalServer localServer = new LocalServer(port);
        localServer.server.start();
        System.setProperty(SETTING, localServer.address());
        return localServer;
    }

    public static void main(String[] args) throws IOException {
        LocalServer localServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("-D" + SETTING + "=" + localServer.address());
    }

    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The data the server answers from, by file name without ".json"; changes show in its next answers. */
    public JsonElement data(String name) {
        return data.get(name);
    }

    public void stop() {
        System.clearProperty(SETTING);
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject request = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        Object answer;
        switch (path) {
            case "/api.example/v1/apps/checkupdate":
                answer = checkUpdate(request);
                break;
            case "/api.messaging-service.example/v1/messaging/inapp/check":
                answer = campaigns(request.get("appid").getAsString());
                break;
            case "/api.messaging-service.example/v1/messaging/inapp/get":
                answer = campaign(request.get("id").getAsLong(), false);
                break;
            case "/api.messaging-service.example/v1/messaging/inapp/visit":
                answer = campaign(request.get("id").getAsLong(), true);
                break;
            case "/api3.appsdirectory.example/v1/apps/list":
                answer = apps(request.getAsJsonObject("params").get("source").getAsString());
                break;
            case "/api.paymentsvc.example/v1/payment/products":
                answer = products(request);
                break;
            case "/api.paymentsvc.example/v1/support/status":
                answer = status(0, data.get("payment").getAsJsonObject().getAsJsonObject("support"));
                break;
            case "/api.paymentsvc.example/v1/payment/pay":
                answer = refusedPayment(exchange.getRequestURI().getRawQuery());
                break;
            case "/api.paymentsvc.example/v1/payment/order":
            case "/api.paymentsvc.example/v1/activationcode/get":
            case "/api.paymentsvc.example/v1/discountcode/get":
            case "/api.paymentsvc.example/v1/auth/sms/pin/generate":
            case "/api.paymentsvc.example/v1/auth/sms/pin/verify":
            case "/api.paymentsvc.example/v1/user/license/check":
            case "/api.paymentsvc.example/v1/user/license/reactivate":
            case "/api.paymentsvc.example/v1/user/license/verify":
                answer = refusal();
                break;
            default:
                answer = null;
        }
        byte[] bytes = String.valueOf(answer).getBytes(StandardCharsets.UTF_8);
        boolean html = answer instanceof String;
        exchange.getResponseHeaders().set("Content-Type", (html ? "text/html" : "application/json") + "; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** need_update only when the data holds a newer version code than the one sent, for that app and source. */
    private JsonObject checkUpdate(JsonObject request) {
        JsonObject answer = status(0, new JsonObject());
        long newest = Long.parseLong(request.get("version").getAsString());
        answer.addProperty("need_update", false);
        for (JsonElement element : data.get("updates").getAsJsonArray()) {
            JsonObject version = element.getAsJsonObject();
            if (version.get("appid").getAsString().equals(request.get("appid").getAsString())
                    && version.get("source").getAsString().equals(request.get("source").getAsString())
                    && version.get("version_code").getAsLong() > newest) {
                newest = version.get("version_code").getAsLong();
                answer.addProperty("need_update", true);
                answer.addProperty("app_source", version.get("source").getAsString());
                answer.addProperty("latest_version_name", version.get("version_name").getAsString());
                answer.addProperty("update_link", version.get("update_link").getAsString());
            }
        }
        return answer;
    }

    /** The campaigns of the app that haven't expired. */
    private JsonObject campaigns(String appId) {
        JsonArray campaigns = new JsonArray();
        for (JsonElement element : data.get("messages").getAsJsonArray()) {
            JsonObject campaign = element.getAsJsonObject();
            if (campaign.get("appid").getAsString().equals(appId)
                    && campaign.get("expiredate").getAsLong() > System.currentTimeMillis()) {
                campaigns.add(campaign);
            }
        }
        JsonObject answer = status(0, new JsonObject());
        answer.add("campaigns", campaigns);
        return answer;
    }

    /** The campaign with the id (a visit adds one to its visits), or a refusal when there is none. */
    private JsonObject campaign(long id, boolean visit) {
        for (JsonElement element : data.get("messages").getAsJsonArray()) {
            JsonObject campaign = element.getAsJsonObject();
            if (campaign.get("id").getAsLong() == id) {
                if (visit) campaign.addProperty("visits", campaign.get("visits").getAsInt() + 1);
                return status(0, campaign.deepCopy());
            }
        }
        return status(-1, new JsonObject());
    }

    private JsonArray apps(String source) {
        JsonObject bySource = data.get("apps").getAsJsonObject();
        return bySource.has(source) ? bySource.getAsJsonArray(source) : new JsonArray();
    }

    /** The products of the app and module sold in the source (source_id lists sources joined by '|'). */
    private JsonObject products(JsonObject request) {
        JsonArray products = new JsonArray();
        for (JsonElement element : data.get("payment").getAsJsonObject().getAsJsonArray("products")) {
            JsonObject product = element.getAsJsonObject();
            if (product.get("app_id").getAsString().equals(request.get("appid").getAsString())
                    && product.get("app_module").getAsString().equals(request.get("app_module").getAsString())
                    && Arrays.asList(product.get("source_id").getAsString().split("\\|")).contains(request.get("source").getAsString())) {
                products.add(product);
            }
        }
        JsonObject answer = status(0, new JsonObject());
        answer.add("products", products);
        return answer;
    }

    private static JsonObject refusal() {
        JsonObject answer = status(-1, new JsonObject());
        answer.addProperty("error", REFUSAL);
        answer.addProperty("error_fa", REFUSAL_FA);
        return answer;
    }

    /** The payment result refused, as JSON when json_result_please is true, else as the payment page. */
    private static Object refusedPayment(String query) {
        JsonObject result = status(-1, new JsonObject());
        result.add("licenses", new JsonArray());
        if (query != null && URLDecoder.decode(query, StandardCharsets.UTF_8).contains("json_result_please=true")) {
            JsonObject answer = new JsonObject();
            answer.add("result", result);
            return answer;
        }
        return "<html><body>" + REFUSAL + "<script>var result = " + result + ";</script></body></html>";
    }

    private static JsonObject status(int status, JsonObject answer) {
        answer.addProperty("status", status);
        return answer;
    }
}

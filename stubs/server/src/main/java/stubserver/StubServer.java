package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stand-in for the app's own backend, which can't be had. It serves the 39 POST endpoints of
 * net/ApiService on 127.0.0.1:8089 (-Dport=... or PORT to change) with all state in memory and the
 * catalogue, configuration and reward rules from seed.json. Replies use the app's wrapper
 * {code, message, info} with code 200 for success and another code plus a message for a refusal
 * (401 = not logged in, 400 = refused, 404 = no such item); the endpoints whose reply is a bare bean
 * get that bean's own shape. Uploaded avatars are served back under /files/.
 * Start: mvn -q -f stubs/server/pom.xml compile exec:java
 */
public class StubServer {

    interface Handler {
        Object run(Req r);
    }

    /** One request: its fields (the last non-empty value of a repeated key wins), the user and the upload. */
    static class Req {
        final Map<String, String> fields = new HashMap<>();
        User u;
        String host, fileName;
        byte[] file;

        String s(String k) {
            return fields.getOrDefault(k, "");
        }

        int i(String k, int def) {
            return s(k).isEmpty() ? def : Integer.parseInt(s(k).trim());
        }

        void put(String k, String v) {
            if (!v.isEmpty() || !fields.containsKey(k)) fields.put(k, v);
        }
    }

    static class User {
        int id, sex, streak, readsToday;
        String phone, wx, wxName, nickname, img, invitation;
        long jinbi, jinbiNum, cents, centsNum, lastBox;
        LocalDate signDay, readDay;
        User master;
        final Set<String> rewarded = new HashSet<>();
        final Set<Integer> hidden = new HashSet<>();
        final LinkedHashMap<String, JsonObject> favs = new LinkedHashMap<>();
        final List<Map<String, Object>> coinLog = new ArrayList<>(), cashLog = new ArrayList<>();
        final List<Cash> cashOut = new ArrayList<>();
        final List<Tribute> tributes = new ArrayList<>();
        final Map<String, String[]> payee = new HashMap<>();
    }

    record Cash(int type, long cents, long at) {
        /** 0 = pending; a request counts as paid (2) once the review time of the rules has passed. */
        int status() {
            return now() - at >= rule("reviewSeconds") * 1000L ? 2 : 0;
        }
    }

    record Tribute(User from, long coins, LocalDate day) {}

    record Comment(User u, String text, long at) {}

    record Code(String code, long until) {}

    static final Gson GSON = new Gson();
    static final SecureRandom RND = new SecureRandom();
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final Map<String, Handler> routes = new HashMap<>();
    static final Map<String, User> tokens = new HashMap<>();
    static final List<User> users = new ArrayList<>();
    static final Map<String, Code> codes = new HashMap<>();
    static final Map<String, List<Comment>> comments = new HashMap<>();
    static final Map<String, List<Long>> hits = new HashMap<>();
    static final Map<String, byte[]> files = new HashMap<>();
    static JsonObject seed;
    static List<JsonObject> articles, videos;

    public static void main(String[] args) throws IOException {
        seed = JsonParser.parseReader(new InputStreamReader(StubServer.class.getResourceAsStream("/seed.json"), UTF_8)).getAsJsonObject();
        articles = objs(seed.getAsJsonArray("articles"));
        videos = objs(seed.getAsJsonArray("videos"));
        routes();
        int port = Integer.parseInt(System.getProperty("port", System.getenv().getOrDefault("PORT", "8089")));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", StubServer::handle);
        server.start();
        System.out.println("stub server listening on http://127.0.0.1:" + port + "/");
    }

    // ---------------------------------------------------------------- transport

    /** Runs on the server's single dispatcher thread, so the state needs no locking. */
    static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body = ex.getRequestBody().readAllBytes();
        if (path.startsWith("/files/") && files.containsKey(path.substring(7))) {
            send(ex, 200, path.endsWith(".png") ? "image/png" : "image/jpeg", files.get(path.substring(7)));
            return;
        }
        Handler h = routes.get(path);
        if (h == null) {
            send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
            return;
        }
        Req r = new Req();
        r.host = "http://" + ex.getRequestHeaders().getFirst("Host");
        parseForm(ex.getRequestURI().getRawQuery(), r);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            parseMultipart(type, body, r);
        } else {
            parseForm(new String(body, UTF_8), r);
        }
        r.u = tokens.get(r.s("token"));
        Object out;
        try {
            out = h.run(r);
        } catch (RuntimeException e) {
            e.printStackTrace();
            out = fail(400, "参数错误");
        }
        String json = GSON.toJson(out);
        System.out.println(ex.getRequestMethod() + " " + path + " -> " + (json.length() > 160 ? json.substring(0, 160) + "..." : json));
        send(ex, 200, "application/json;charset=UTF-8", json.getBytes(UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    static void parseForm(String text, Req r) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) r.put(URLDecoder.decode(pair.substring(0, eq), UTF_8), URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
    }

    /** Named parts become fields, the part with a filename is the upload; the interceptor's nameless parts are skipped. */
    static void parseMultipart(String type, byte[] body, Req r) {
        String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote(boundary))) {
            int sep = part.indexOf("\r\n\r\n");
            if (sep < 0) continue;
            String head = part.substring(0, sep), value = part.substring(sep + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(head);
            Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            if (fileName.find()) {
                r.fileName = fileName.group(1);
                r.file = value.getBytes(ISO_8859_1);
            } else {
                r.put(name.group(1), new String(value.getBytes(ISO_8859_1), UTF_8));
            }
        }
    }

    // ---------------------------------------------------------------- helpers

    static void pub(String path, Handler h) {
        routes.put(path, h);
    }

    /** Endpoints that need a logged-in user refuse an unknown token with 401. */
    static void auth(String path, Handler h) {
        routes.put(path, r -> r.u == null ? fail(401, "请先登录") : h.run(r));
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static Map<String, Object> ok(Object info) {
        return m("code", 200, "message", "成功", "info", info);
    }

    /** Success of an action whose reply is a DataResponse<String>. */
    static Map<String, Object> done(String message) {
        return m("code", 200, "message", message, "info", "");
    }

    static Map<String, Object> fail(int code, String message) {
        return m("code", code, "message", message);
    }

    static long now() {
        return System.currentTimeMillis();
    }

    static int rule(String key) {
        return seed.getAsJsonObject("rules").get(key).getAsInt();
    }

    static String time(long at) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(at), ZoneId.systemDefault()).format(TIME);
    }

    static String ago(long at) {
        long s = (now() - at) / 1000;
        return s < 60 ? "刚刚" : s < 3600 ? s / 60 + "分钟前" : s < 86400 ? s / 3600 + "小时前" : time(at);
    }

    static String yuan(long cents) {
        return String.format("%d.%02d", cents / 100, cents % 100);
    }

    static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> list = new ArrayList<>();
        a.forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size));
    }

    /**
     * The page after the item with id {@code after} ("" = from the top). Past the end it wraps around to the top,
     * as the app reads an empty page as "no data" and keeps loading more as long as pages come.
     */
    static List<JsonObject> after(List<JsonObject> all, String after) {
        int from = 0;
        for (int i = 0; i < all.size(); i++) if (str(all.get(i), "id").equals(after)) from = i + 1;
        List<JsonObject> page = new ArrayList<>();
        for (int i = 0; i < Math.min(all.size(), rule("pageSize")); i++) page.add(all.get((from + i) % all.size()));
        return page;
    }

    /** The items of a channel; the recommend channels (toutiao, video) have no category of their own and list everything. */
    static List<JsonObject> channel(List<JsonObject> all, String type) {
        List<JsonObject> list = all.stream().filter(o -> str(o, "category").equals(type)).toList();
        return list.isEmpty() ? all : list;
    }

    /** Up to 6 items of the category, filled up with others so the list is never empty. */
    static List<JsonObject> related(List<JsonObject> all, String type) {
        return Stream.concat(all.stream().filter(o -> str(o, "category").equals(type)),
                all.stream().filter(o -> !str(o, "category").equals(type))).limit(6).toList();
    }

    /** Article and video ids are unique across the catalogue, so favourites and comments key on the id alone. */
    static JsonObject item(String aid) {
        return Stream.concat(articles.stream(), videos.stream()).filter(o -> str(o, "id").equals(aid)).findFirst().orElse(null);
    }

    /** A favourite in the news-item shape of the favourites list; a video opens as its web page. */
    static JsonObject newsItem(JsonObject o) {
        if (o.has("url")) return o;
        JsonObject n = new JsonObject();
        for (String k : new String[]{"id", "title", "author_name", "category", "author_type"}) n.add(k, o.get(k));
        n.addProperty("date", "");
        n.addProperty("imageNum", 1);
        n.add("thumbnail_pic_s", o.get("image"));
        n.add("url", o.get("link"));
        n.add("pk", o.get("video_id"));
        return n;
    }

    /** Popularity events (reads, favourites, comments) that the rankings count. */
    static void hit(String aid) {
        hits.computeIfAbsent(aid, k -> new ArrayList<>()).add(now());
    }

    static User find(Predicate<User> p) {
        return users.stream().filter(p).findFirst().orElse(null);
    }

    static User newUser(String nickname) {
        User u = new User();
        u.id = users.size() + 1;
        u.nickname = nickname;
        u.img = seed.get("defaultAvatar").getAsString();
        do {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < 6; i++) b.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(RND.nextInt(32)));
            u.invitation = b.toString();
        } while (find(x -> x.invitation.equals(u.invitation)) != null);
        users.add(u);
        return u;
    }

    static Object login(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        return m("code", 200, "message", "登录成功", "info", m("token", token, "nickname", u.nickname, "image", u.img));
    }

    /** Checks and uses up the code sent to the phone. */
    static boolean codeOk(String phone, String code) {
        Code c = codes.get(phone);
        if (c == null || !c.code().equals(code.trim()) || c.until() < now()) return false;
        codes.remove(phone);
        return true;
    }

    static void log(List<Map<String, Object>> ledger, String sign, String money, String content) {
        ledger.add(0, m("data", sign, "money", money, "content", content, "time", time(now())));
    }

    /** Adds coins with a ledger entry; the master, if any, gets the rules' share as a tribute. */
    static void credit(User u, long coins, String content) {
        u.jinbi += coins;
        u.jinbiNum += coins;
        log(u.coinLog, "+", "" + coins, content);
        long share = coins * rule("discipleShare") / 100;
        if (u.master != null && share > 0) {
            u.master.jinbi += share;
            u.master.jinbiNum += share;
            log(u.master.coinLog, "+", "" + share, "徒弟贡献");
            u.master.tributes.add(new Tribute(u, share, LocalDate.now()));
        }
    }

    static int boxLeft(User u) {
        return (int) Math.max(0, (u.lastBox + rule("boxSeconds") * 1000L - now() + 999) / 1000);
    }

    static int signReward(int day) {
        JsonArray a = seed.getAsJsonArray("signRewards");
        return a.get((day - 1) % a.size()).getAsInt();
    }

    static JsonArray options(String type) {
        JsonObject w = seed.getAsJsonObject("withdraw");
        return w.has(type) ? w.getAsJsonArray(type) : new JsonArray();
    }

    // ---------------------------------------------------------------- endpoints

    static void routes() {
        // accounts
        pub("/api/index/code", r -> {
            String phone = r.s("username").trim();
            if (!phone.matches("1\\d{10}")) return fail(400, "手机号码格式不正确");
            String code = String.format("%06d", RND.nextInt(1_000_000));
            codes.put(phone, new Code(code, now() + rule("codeSeconds") * 1000L));
            System.out.println("[sms] code for " + phone + ": " + code);
            return done("发送成功");
        });
        pub("/api/user/codelogin", r -> {
            String phone = r.s("username").trim();
            if (!codeOk(phone, r.s("code"))) return fail(400, "验证码错误");
            User u = find(x -> phone.equals(x.phone));
            if (u == null) {
                u = newUser("用户" + phone.substring(7));
                u.phone = phone;
            }
            return login(u);
        });
        pub("/api/user/findWechatCode", r -> {
            String key = r.s("code");
            if (key.isEmpty()) return fail(400, "微信授权失败");
            User u = find(x -> key.equals(x.wx));
            if (u == null) {
                u = newUser("微信用户" + (users.size() + 1));
                u.wx = key;
            }
            if (u.wxName == null) u.wxName = u.nickname;
            return login(u);
        });
        pub("/api/user/UserOut", r -> {
            tokens.remove(r.s("token"));
            return done("退出成功");
        });

        // user info and edits
        auth("/api/user/info", r -> ok(m("img", r.u.img, "invitation", r.u.invitation, "username", r.u.nickname,
                "jinbi", "" + r.u.jinbi, "money", yuan(r.u.cents), "money_count", yuan(r.u.centsNum), "sex", r.u.sex)));
        auth("/api/member/nickname", r -> {
            String name = r.s("nickname").trim();
            if (name.isEmpty()) return fail(400, "昵称不能为空");
            r.u.nickname = name;
            return done("修改成功");
        });
        auth("/api/member/editUserSex", r -> {
            if (!r.s("sex").matches("[12]")) return fail(400, "参数错误");
            r.u.sex = r.i("sex", 0);
            return done("修改成功");
        });
        auth("/api/member/touxiang", r -> {
            if (r.file == null || r.file.length == 0) return fail(400, "请选择图片");
            String name = r.u.id + "-" + now() + (r.fileName.toLowerCase().endsWith(".png") ? ".png" : ".jpg");
            files.put(name, r.file);
            r.u.img = r.host + "/files/" + name;
            return ok(r.u.img);
        });
        auth("/api/member/editUserMobile", r -> {
            String mobile = r.s("mobile").trim();
            if (!codeOk(mobile, r.s("code"))) return fail(400, "验证码错误");
            User other = find(x -> mobile.equals(x.phone));
            if (other != null && other != r.u) return fail(400, "该手机号已绑定其他账号");
            r.u.phone = mobile;
            return done("绑定成功");
        });
        auth("/api/member/editUserOauth", r -> {
            if (r.s("openid").isEmpty()) return fail(400, "微信授权失败");
            r.u.wxName = r.s("nickname").isEmpty() ? r.u.nickname : r.s("nickname");
            return done("微信授权成功");
        });
        // the removed channel ids come as "3,5", "[3, 5]" or "[]"
        auth("/api/member/editUserRemu", r -> {
            r.u.hidden.clear();
            Matcher d = Pattern.compile("\\d+").matcher(r.s("typeid"));
            while (d.find()) r.u.hidden.add(Integer.parseInt(d.group()));
            return done("保存成功");
        });
        pub("/api/user/findMineNavigation", r -> ok(seed.get("mine")));
        pub("/api/index/findSystemVersion", r -> ok(seed.get("version")));

        // content
        pub("/api/article/typeid", r -> {
            Map<Boolean, List<JsonObject>> split = objs(seed.getAsJsonArray("newsChannels")).stream()
                    .collect(Collectors.partitioningBy(c -> r.u != null && r.u.hidden.contains(c.get("id").getAsInt())));
            return m("code", 200, "message", "成功", "data", split.get(false), "delete", split.get(true));
        });
        pub("/api/article/videoTypeid", r -> m("code", 200, "message", "成功", "data", seed.get("videoChannels"), "delete", List.of()));
        pub("/api/article/findArticleList", r -> ok(after(channel(articles, r.s("type")), r.s("id"))));
        pub("/api/article/findVideoList", r -> ok(after(channel(videos, r.s("type")), r.s("id"))));
        pub("/api/article/findNewsRelevant", r -> ok(related(articles, r.s("type"))));
        pub("/api/article/findVideoRelevant", r -> ok(related(videos, r.s("type"))));
        // hot = events of the last day, sevenDay = of the last 7 days, count = all time plus the seed's counter
        pub("/api/article/findNewsCountList", r -> {
            String type = r.s("type");
            long since = type.equals("hot") ? now() - 86_400_000L : type.equals("sevenDay") ? now() - 7 * 86_400_000L : 0;
            Comparator<JsonObject> score = Comparator.comparingLong(o -> hits.getOrDefault(str(o, "id"), List.of()).stream()
                    .filter(t -> t >= since).count() + (since == 0 ? o.get("hits").getAsLong() : 0));
            List<JsonObject> ranked = articles.stream()
                    .sorted(score.thenComparingLong(o -> o.get("hits").getAsLong()).reversed()).toList();
            return ok(after(ranked, r.s("id")));
        });
        pub("/api/article/findSouGouHot", r -> ok(objs(seed.getAsJsonArray("hotWords")).stream().limit(r.i("num", 10))
                .map(o -> m("kwd", str(o, "kwd").substring(0, Math.min(str(o, "kwd").length(), r.i("length", 10))))).toList()));

        // favourites and comments
        auth("/api/member/favoriteAdd", r -> {
            JsonObject o = item(r.s("aid"));
            if (o == null) return fail(404, "内容不存在");
            if (r.u.favs.put(r.s("aid"), o) == null) hit(r.s("aid"));
            return done("收藏成功");
        });
        auth("/api/member/favoriteDel", r -> {
            r.u.favs.remove(r.s("aid"));
            return done("取消收藏成功");
        });
        auth("/api/member/shoucangList", r -> {
            List<JsonObject> all = new ArrayList<>(r.u.favs.values());
            Collections.reverse(all);
            if (all.isEmpty()) return m("code", 200, "message", "暂无收藏", "info", m("total", 0, "data", List.of()));
            return ok(m("total", all.size(), "data", page(all, r.i("page", 1), rule("pageSize")).stream().map(StubServer::newsItem).toList()));
        });
        auth("/api/member/ping", r -> {
            String text = r.s("content").trim();
            if (text.isEmpty()) return fail(400, "评论内容不能为空");
            if (item(r.s("aid")) == null) return fail(404, "内容不存在");
            comments.computeIfAbsent(r.s("aid"), k -> new ArrayList<>()).add(0, new Comment(r.u, text, now()));
            hit(r.s("aid"));
            return done("评论成功");
        });
        pub("/api/article/pingList", r -> {
            List<Comment> all = comments.getOrDefault(r.s("aid"), List.of());
            return ok(m("favorite", r.u != null && r.u.favs.containsKey(r.s("aid")) ? "1" : "0", "total", all.size(),
                    "data", page(all, r.i("page", 1), Math.max(1, r.i("pages", 10))).stream()
                            .map(c -> m("img", c.u().img, "nickname", c.u().nickname, "time", ago(c.at()), "content", c.text())).toList()));
        });

        // coins: reading reward, timed box, sign-in, tasks
        auth("/api/yaoqing/editReadReward", r -> {
            boolean video = r.s("articleType").equals("2");
            if (item(r.s("aid")) == null) return fail(404, "内容不存在");
            if (!LocalDate.now().equals(r.u.readDay)) {
                r.u.readDay = LocalDate.now();
                r.u.readsToday = 0;
            }
            if (r.u.readsToday >= rule("readDailyLimit")) return fail(400, "今日阅读奖励已达上限");
            if (!r.u.rewarded.add(r.s("aid"))) return fail(400, video ? "该视频已领取过奖励" : "该文章已领取过奖励");
            r.u.readsToday++;
            int coins = rule(video ? "videoCoins" : "readCoins");
            credit(r.u, coins, video ? "观看视频奖励" : "阅读奖励");
            hit(r.s("aid"));
            return ok(m("money", "" + coins, "content", video ? "观看视频" : "阅读"));
        });
        auth("/api/yaoqing/baoxiangTime", r -> m("code", 200, "message", "成功", "info", boxLeft(r.u)));
        auth("/api/yaoqing/baoxiangAjax", r -> {
            if (boxLeft(r.u) > 0) return fail(400, "时间未到，请稍后再来");
            r.u.lastBox = now();
            credit(r.u, rule("boxCoins"), "时段奖励");
            return ok(m("money", "" + rule("boxCoins"), "content", "时段"));
        });
        // a bare TaskQianBean: its message is an object, so a refusal carries its text inside one
        pub("/api/yaoqing/qiandaoAjax", r -> {
            if (r.u == null) return m("code", 401, "message", m("text", "请先登录"));
            LocalDate today = LocalDate.now();
            if (today.equals(r.u.signDay)) return m("code", 400, "message", m("text", "今日已签到"));
            r.u.streak = today.minusDays(1).equals(r.u.signDay) ? r.u.streak + 1 : 1;
            r.u.signDay = today;
            int coins = signReward(r.u.streak);
            credit(r.u, coins, "签到奖励");
            return m("code", 200, "message", m("money", coins + "金币", "day", r.u.streak + "天"));
        });
        auth("/api/yaoqing/renwu", r -> {
            LocalDate today = LocalDate.now();
            boolean signed = today.equals(r.u.signDay);
            int streak = signed || today.minusDays(1).equals(r.u.signDay) ? r.u.streak : 0;
            int size = seed.getAsJsonArray("signRewards").size(), done = streak == 0 ? 0 : (streak - 1) % size + 1;
            if (!signed && done == size) done = 0;
            List<Object> days = new ArrayList<>();
            for (int i = 0; i < size; i++) days.add(m("day", (i + 1) + "天", "money", "" + signReward(i + 1), "is_sign", i < done ? 1 : 0));
            JsonObject page = seed.getAsJsonObject("taskPage");
            return ok(m("userSign", m("today", signed ? 1 : 0, "tomorrow", "" + signReward(streak + (signed ? 1 : 2)), "list", days),
                    "task", page.get("task"), "banner", page.get("banner")));
        });

        // invites
        auth("/api/yaoqing/editInviteCode", r -> {
            String code = r.s("inviteCode").trim();
            User master = find(x -> x.invitation.equalsIgnoreCase(code));
            if (r.u.master != null) return fail(400, "您已填写过邀请码");
            if (master == null) return fail(400, "邀请码不存在");
            if (master == r.u) return fail(400, "不能填写自己的邀请码");
            r.u.master = master;
            return done("邀请码填写成功");
        });
        auth("/api/yaoqing/findUserInvite", r -> {
            LocalDate today = LocalDate.now();
            List<Object> list = users.stream().filter(d -> d.master == r.u).map(d -> m("nickname", d.nickname, "invitation", d.invitation,
                    "money", "" + r.u.tributes.stream().filter(t -> t.from() == d).mapToLong(Tribute::coins).sum(), "img", d.img)).collect(Collectors.toList());
            return ok(m("today", "" + r.u.tributes.stream().filter(t -> t.day().equals(today)).mapToLong(Tribute::coins).sum(),
                    "count", "" + r.u.tributes.stream().mapToLong(Tribute::coins).sum(), "list", list));
        });

        // money
        auth("/api/yaoqing/findUserMoney", r -> ok(m("id", r.u.id, "uid", r.u.id, "s1", 0, "money", yuan(r.u.cents),
                "money_s", yuan(r.u.cashOut.stream().filter(c -> c.status() == 0).mapToLong(Cash::cents).sum()),
                "money_num", yuan(r.u.centsNum), "jinbi", "" + r.u.jinbi, "jinbi_num", "" + r.u.jinbiNum,
                "tudi_num", "" + users.stream().filter(d -> d.master == r.u).count())));
        auth("/api/yaoqing/findUserIncome", r -> {
            List<Map<String, Object>> ledger = r.i("type", 1) == 2 ? r.u.cashLog : r.u.coinLog;
            return ok(m("total", ledger.size(), "data", page(ledger, r.i("page", 1), rule("pageSize"))));
        });
        auth("/api/member/editUserGold", r -> {
            long cents = r.u.jinbi / rule("coinsPerCent"), coins = cents * rule("coinsPerCent");
            if (cents == 0) return fail(400, "金币不足");
            r.u.jinbi -= coins;
            r.u.cents += cents;
            r.u.centsNum += cents;
            log(r.u.coinLog, "-", "" + coins, "兑换零钱");
            log(r.u.cashLog, "+", yuan(cents), "金币兑换");
            return m("code", 200, "message", "兑换成功", "info", m("jinbi", "" + r.u.jinbi, "money", yuan(r.u.cents)));
        });
        // type 1 = WeChat (account label = the bound WeChat name), 2 = Alipay
        auth("/api/yaoqing/mallList", r -> {
            String[] payee = r.u.payee.getOrDefault(r.s("type"), new String[]{"", ""});
            String account = r.s("type").equals("1") && r.u.wxName != null ? r.u.wxName : payee[1];
            return ok(m("user", m("username", payee[0], "code", account), "data", m("data", options(r.s("type")))));
        });
        auth("/api/yaoqing/mallPay", r -> {
            JsonObject option = null;
            for (JsonElement e : options(r.s("type"))) if (str(e.getAsJsonObject(), "id").equals(r.s("shopid"))) option = e.getAsJsonObject();
            if (option == null) return fail(400, "请选择提现金额");
            if (option.get("num").getAsInt() <= 0) return fail(400, "该金额名额不足");
            if (r.s("username").isEmpty() || r.s("account").isEmpty()) return fail(400, "请填写提现账户信息");
            long cents = Math.round(option.get("money").getAsDouble() * 100);
            if (r.u.cents < cents) return fail(400, "余额不足");
            r.u.cents -= cents;
            option.addProperty("num", option.get("num").getAsInt() - 1);
            r.u.cashOut.add(0, new Cash(r.i("type", 2), cents, now()));
            log(r.u.cashLog, "-", yuan(cents), "提现");
            r.u.payee.put(r.s("type"), new String[]{r.s("username"), r.s("account")});
            return done("申请提现成功");
        });
        // a bare TiXianListBean; type = "all", "0" (pending) or "2" (paid)
        auth("/api/member/findUserCashList", r -> {
            List<Cash> rows = r.u.cashOut.stream().filter(c -> r.s("type").equals("all") || r.s("type").equals("" + c.status())).toList();
            return ok(m("total", rows.size(), "data", page(rows, r.i("page", 1), rule("pageSize")).stream()
                    .map(c -> m("type", c.type(), "money", yuan(c.cents()), "time", time(c.at()))).toList()));
        });
    }
}

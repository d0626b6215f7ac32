// Stand-in for the app's backend, which can't be had: the in-memory data and the rules that work on it
// (users, tokens, picture codes, news, comments, likes, follows, questions, answers, hobbies, files).
// Callers hold the Store's lock (StubServer synchronises on it).
package stubserver;

import com.google.gson.Gson;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

final class Store {
    static final int PAGE_SIZE = 10;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final LocalDateTime SEED_TIME = LocalDateTime.of(2024, 6, 1, 20, 0);

    /** An answer with a nonzero code. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    /** A served file. */
    static final class Blob {
        final String type; final byte[] bytes;
        Blob(String type, byte[] bytes) { this.type = type; this.bytes = bytes; }
    }

    public static final class User {
        public final int id;
        public final boolean expert;
        public String mobile, password, name, deptName, description = "", avatar;
        public final Set<String> hobbies = new LinkedHashSet<>();
        User(int id, boolean expert) { this.id = id; this.expert = expert; }
    }

    static final class News {
        String id, title, content, creator, createdAt, updatedAt;
        final List<String> images = new ArrayList<>();
        final Set<Integer> likes = new HashSet<>();
        final List<Object[]> comments = new ArrayList<>(); // {userId, content, time}, oldest first
    }

    static final class Post { // a question (qid 0) or an answer (qid = its question)
        int id, qid, creator;
        String title = "", content, marks = "", at;
        final Set<Integer> likes = new HashSet<>();
    }

    final Random rnd = new SecureRandom();
    final Gson gson;
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();     // every picture code issued: key -> digits
    final Set<String> liveKeys = new HashSet<>();          // keys not yet checked
    final Map<String, News> news = new LinkedHashMap<>();
    final Map<Integer, Post> questions = new LinkedHashMap<>();
    final Map<Integer, Post> answers = new LinkedHashMap<>();
    final Map<Integer, Set<Integer>> follows = new HashMap<>(); // follower -> followed, in order
    final List<String[]> hobbies = new ArrayList<>();           // {name, value, remarks}
    final List<String> advice = new ArrayList<>();
    final Map<String, Object[]> switches = new HashMap<>();     // channel -> {Boolean on, String url}
    final Map<String, Blob> files = new HashMap<>();
    private int nextUser = 1, nextQuestion = 1, nextAnswer = 1, nextUpload = 1, nextImage = 1;

    Store(Gson gson) { this.gson = gson; seed(); }

    static String now() { return LocalDateTime.now().format(TIME); }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static <T> List<T> page(List<T> all, int page) {
        int from = (page - 1) * PAGE_SIZE;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }

    static String text(String s, String what) {
        if (s == null || s.trim().isEmpty() || s.equals("null")) throw new Fail(400, what + "不能为空");
        return s.trim();
    }

    String randomHex(int bytes) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < bytes; i++) b.append(String.format("%02x", rnd.nextInt(256)));
        return b.toString();
    }

    // ---------------------------------------------------------------- users and picture codes

    /** Issues a fresh picture code; its PNG is served at /files/verify/KEY.png. */
    String[] newCode() {
        String key = randomHex(12), digits = String.format("%04d", rnd.nextInt(10000));
        codes.put(key, digits);
        liveKeys.add(key);
        files.put("/files/verify/" + key + ".png", new Blob("image/png", Pics.code(digits, rnd)));
        return new String[] {key, digits};
    }

    private void checkCode(String verify, String key) {
        if (key == null || !liveKeys.remove(key)) throw new Fail(1001, "图形验证码已失效，请刷新");
        if (verify == null || !codes.get(key).equals(verify.trim())) throw new Fail(1002, "图形验证码错误");
    }

    User byMobile(String mobile) {
        for (User u : users.values()) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    User user(int id) {
        User u = users.get(id);
        if (u == null) throw new Fail(404, "用户不存在");
        return u;
    }

    User byToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    User need(String token) {
        User u = byToken(token);
        if (u == null) throw new Fail(401, "请先登录");
        return u;
    }

    private User addUser(boolean expert, String mobile, String password, String name) {
        User u = new User(nextUser++, expert);
        u.mobile = mobile; u.password = password; u.name = name;
        u.avatar = "/files/avatar/" + u.id + ".png";
        files.put(u.avatar, new Blob("image/png", Pics.solid(96, 96, 0x3060A0 + u.id * 0x251F37 & 0xFFFFFF, "png")));
        users.put(u.id, u);
        return u;
    }

    private String token(User u) {
        String t = randomHex(16);
        tokens.put(t, u.id);
        return t;
    }

    String register(String mobile, String password, String verify, String key) {
        checkCode(verify, key);
        mobile = text(mobile, "手机号");
        if (!mobile.matches("1\\d{10}")) throw new Fail(1003, "手机号格式错误");
        if (byMobile(mobile) != null) throw new Fail(1004, "该手机号已注册");
        if (password == null || password.isEmpty()) throw new Fail(400, "密码不能为空");
        return token(addUser(false, mobile, password, mobile));
    }

    String login(String mobile, String password, String verify, String key) {
        checkCode(verify, key);
        User u = mobile == null ? null : byMobile(mobile.trim());
        if (u == null) throw new Fail(1005, "该手机号未注册");
        if (!u.password.equals(password)) throw new Fail(1006, "密码错误");
        return token(u);
    }

    Map<String, Object> update(User u, Map<String, String> p) {
        String mobile = p.containsKey("mobile") ? p.get("mobile") : p.get("phone");
        if (mobile != null) {
            mobile = mobile.trim();
            if (!mobile.matches("1\\d{10}")) throw new Fail(1003, "手机号格式错误");
            User other = byMobile(mobile);
            if (other != null && other != u) throw new Fail(1004, "该手机号已注册");
        }
        if (p.containsKey("name")) u.name = text(p.get("name"), "昵称");
        if (mobile != null) u.mobile = mobile;
        if (p.containsKey("description")) u.description = p.get("description");
        if (p.containsKey("avatar")) u.avatar = text(p.get("avatar"), "头像");
        return userJson(u);
    }

    Map<String, Object> updateHobbies(User u, String list) {
        Set<String> known = hobbies.stream().map(h -> h[1]).collect(Collectors.toSet());
        u.hobbies.clear();
        for (String v : (list == null ? "" : list).split(",")) if (known.contains(v.trim())) u.hobbies.add(v.trim());
        return userJson(u);
    }

    int followCount(User u) {
        int n = 0;
        for (Set<Integer> s : follows.values()) if (s.contains(u.id)) n++;
        return n;
    }

    int likeCount(User u) {
        int n = 0;
        for (Post q : questions.values()) if (q.creator == u.id) n += q.likes.size();
        for (Post a : answers.values()) if (a.creator == u.id) n += a.likes.size();
        return n;
    }

    boolean follows(User me, int id) { return me != null && follows.getOrDefault(me.id, Set.of()).contains(id); }

    Map<String, Object> userJson(User u) {
        return obj("userId", u.id, "name", u.name, "deptName", u.deptName, "description", u.description,
                "avatar", u.avatar, "mobile", u.mobile, "followCount", followCount(u), "likeCount", likeCount(u));
    }

    String followOrNot(User me, int uid) {
        user(uid);
        if (uid == me.id) throw new Fail(1007, "不能关注自己");
        return toggle(follows.computeIfAbsent(me.id, k -> new LinkedHashSet<>()), uid);
    }

    List<Object> followList(User me, int page) {
        List<Integer> ids = new ArrayList<>(follows.getOrDefault(me.id, Set.of()));
        Collections.reverse(ids); // newest follow first
        return page(ids, page).stream().map(id -> (Object) obj("userAim", userJson(users.get(id)),
                "likeCount", likeCount(users.get(id)))).collect(Collectors.toList());
    }

    List<Object> talent(User me) {
        List<Object> out = new ArrayList<>();
        for (User u : users.values())
            if (u.expert) out.add(obj("user", userJson(u), "count", likeCount(u), "isFollowed", follows(me, u.id)));
        return out;
    }

    // ---------------------------------------------------------------- news

    News news(String id) {
        News n = id == null ? null : news.get(id);
        if (n == null) throw new Fail(404, "资讯不存在");
        return n;
    }

    Map<String, Object> newsJson(News n, User me, String root) {
        List<String> urls = n.images.stream().map(p -> root + p).collect(Collectors.toList());
        return obj("newsId", n.id, "title", n.title, "content", n.content, "newsImages", gson.toJson(urls),
                "newsCreator", n.creator, "createdAt", n.createdAt, "updatedAt", n.updatedAt,
                "isLike", me != null && n.likes.contains(me.id));
    }

    List<Object> newsList(User me, int page, boolean hot, String root) {
        List<News> all = new ArrayList<>(news.values());
        Comparator<News> newest = Comparator.comparing((News n) -> n.createdAt).reversed();
        all.sort(hot ? Comparator.comparingInt((News n) -> -n.likes.size())
                .thenComparingInt(n -> -n.comments.size()).thenComparing(newest) : newest);
        return page(all, page).stream().map(n -> (Object) newsJson(n, me, root)).collect(Collectors.toList());
    }

    String likeNews(User me, String id) {
        return toggle(news(id).likes, me.id);
    }

    private Map<String, Object> commentJson(Object[] c) {
        return obj("content", c[1], "updatedAt", c[2], "user", userJson(users.get((Integer) c[0])));
    }

    List<Object> comments(String id, int page) {
        List<Object[]> all = new ArrayList<>(news(id).comments);
        Collections.reverse(all);
        return page(all, page).stream().map(c -> (Object) commentJson(c)).collect(Collectors.toList());
    }

    Map<String, Object> comment(User me, String id, String content) {
        Object[] c = {me.id, text(content, "评论内容"), now()};
        news(id).comments.add(c);
        return commentJson(c);
    }

    // ---------------------------------------------------------------- questions and answers

    Post question(int id) {
        Post q = questions.get(id);
        if (q == null) throw new Fail(404, "问题不存在");
        return q;
    }

    Map<String, Object> questionJson(Post q, User me) {
        long answerCount = answers.values().stream().filter(a -> a.qid == q.id).count();
        return obj("id", q.id, "title", q.title, "content", q.content, "updatedAt", q.at, "likeCount", q.likes.size(),
                "answerCount", (int) answerCount, "isLike", me != null && q.likes.contains(me.id),
                "creator", userJson(users.get(q.creator)));
    }

    private List<Object> questions(User me, int page, Function<Post, Boolean> filter) {
        List<Post> all = questions.values().stream().filter(filter::apply).collect(Collectors.toList());
        Collections.reverse(all); // newest first
        return page(all, page).stream().map(q -> (Object) questionJson(q, me)).collect(Collectors.toList());
    }

    List<Object> bbsList(User me, int page) { return questions(me, page, q -> true); }

    List<Object> questionsBy(User me, int uid, int page) { user(uid); return questions(me, page, q -> q.creator == uid); }

    List<Object> answeredBy(User me, int uid, int page) {
        user(uid);
        Set<Integer> qids = answers.values().stream().filter(a -> a.creator == uid).map(a -> a.qid).collect(Collectors.toSet());
        return questions(me, page, q -> qids.contains(q.id));
    }

    List<Object> answersOf(User me, int qid, int page) {
        question(qid);
        List<Post> all = answers.values().stream().filter(a -> a.qid == qid).collect(Collectors.toList());
        Collections.reverse(all);
        return page(all, page).stream().map(a -> (Object) obj("id", a.id, "content", a.content, "updatedAt", a.at,
                "likeCount", a.likes.size(), "isLike", me != null && a.likes.contains(me.id),
                "isFollow", follows(me, a.creator), "creator", userJson(users.get(a.creator)))).collect(Collectors.toList());
    }

    Post addPost(int creator, int qid, String title, String content, String at) {
        Post p = new Post();
        p.id = qid == 0 ? nextQuestion++ : nextAnswer++; p.qid = qid; p.creator = creator; p.title = title; p.content = content; p.at = at;
        (qid == 0 ? questions : answers).put(p.id, p);
        return p;
    }

    Map<String, Object> create(User me, String title, String content, String marks) {
        Post q = addPost(me.id, 0, text(title, "问题标题"), content == null ? "" : content, now());
        q.marks = marks == null ? "" : marks;
        return obj("id", q.id, "title", q.title, "content", q.content);
    }

    String answer(User me, int qid, String content) {
        question(qid);
        return String.valueOf(addPost(me.id, qid, "", text(content, "回答内容"), now()).id);
    }

    /** Adds or removes id; answers "1" when it is now in the set, else "0". */
    static String toggle(Set<Integer> s, int id) {
        if (s.remove(id)) return "0";
        s.add(id);
        return "1";
    }

    String likeQuestion(User me, int id) { return toggle(question(id).likes, me.id); }

    String likeAnswer(User me, int id) {
        Post a = answers.get(id);
        if (a == null) throw new Fail(404, "回答不存在");
        return toggle(a.likes, me.id);
    }

    // ---------------------------------------------------------------- other

    String upload(String filename, String type, byte[] bytes) {
        String ext = filename != null && filename.matches(".*\\.[A-Za-z0-9]{1,5}") ? filename.substring(filename.lastIndexOf('.') + 1).toLowerCase() : "bin";
        String path = "/files/upload/" + nextUpload++ + "." + ext;
        String t = ext.equals("jpg") || ext.equals("jpeg") ? "image/jpeg" : ext.equals("png") ? "image/png"
                : ext.equals("gif") ? "image/gif" : type != null && !type.startsWith("multipart/") ? type : "application/octet-stream";
        files.put(path, new Blob(t, bytes));
        return path;
    }

    Map<String, Object> switchOf(String channel) {
        Object[] s = switches.getOrDefault(channel == null ? "" : channel, new Object[] {false, ""});
        return obj("channel", channel == null ? "" : channel, "status", (Boolean) s[0] ? 1 : 0, "url", s[1]);
    }

    // ---------------------------------------------------------------- seed content

    private static final String[][] HOBBIES = {{"足球", "football"}, {"篮球", "basketball"}, {"网球", "tennis"},
            {"羽毛球", "badminton"}, {"乒乓球", "pingpong"}, {"排球", "volleyball"}, {"游泳", "swimming"},
            {"跑步", "running"}, {"电竞", "esports"}};
    private static final String[][] EXPERTS = {
            {"李振华", "国家级足球教练", "执教青训二十年，擅长战术分析与青少年球员培养。"},
            {"王思琪", "体育科学研究所", "运动康复与体能训练方向研究员。"},
            {"陈浩然", "前职业篮球运动员", "职业联赛退役球员，现从事篮球解说工作。"},
            {"刘雅婷", "体育新闻部", "资深体育记者，关注国际赛事与运动员故事。"},
            {"赵明远", "国际级裁判", "执法国内外比赛三百余场，熟悉竞赛规则。"}};
    private static final String[][] QUESTIONS = {
            {"4-3-3阵型和4-4-2阵型各有什么优缺点？", "4-3-3边路进攻更强，4-4-2中场更稳，要看球员特点来选。"},
            {"业余球员如何提高长传的准确性？", "先练支撑脚的位置和脚背触球部位，每天固定距离重复练习。"},
            {"运动后肌肉酸痛应该热敷还是冷敷？", "急性期48小时内冷敷，之后可以热敷促进血液循环。"},
            {"青少年几岁开始专项训练比较合适？", "一般建议十二岁以后再逐步专项化，之前以多样化运动为主。"},
            {"篮球比赛中如何判罚走步？", "持球移动时中枢脚离地后再落地且球未出手，就是走步。"},
            {"跑步时膝盖疼是什么原因？", "常见原因是跑姿不对、鞋不合适或者大腿力量不足。"},
            {"越位规则到底怎么理解？", "传球瞬间进攻球员比球和倒数第二名防守球员更接近对方球门线，且参与了进攻。"},
            {"比赛前一天应该吃什么？", "以易消化的碳水为主，少吃油腻和生冷食物，注意补水。"},
            {"如何在比赛中保持专注？", "赛前建立固定的准备流程，比赛中只关注下一个动作。"},
            {"守门员出击的时机怎么把握？", "对方触球失误或者球离开控制的一瞬间是最好的出击时机。"},
            {"VAR技术会不会影响比赛节奏？", "会有一定影响，但减少了明显误判，整体利大于弊。"},
            {"冬季训练需要注意哪些事项？", "热身时间要加长，注意保暖，训练后及时更换湿衣服。"}};
    private static final String[] MORE_ANSWERS = {"同意楼上的观点，另外还要结合自身情况循序渐进。",
            "建议多看比赛录像，对照专业选手的动作细节。", "最好在专业教练指导下进行，避免受伤。",
            "这个问题因人而异，可以先从基础训练做起。"};
    private static final String[] TEAMS = {"上海海港", "山东泰山", "北京国安", "成都蓉城", "浙江队", "天津津门虎", "武汉三镇", "河南队"};
    private static final String[] SPORTS = {"足球", "篮球", "游泳", "田径", "羽毛球"};
    private static final String[] CITIES = {"杭州", "成都", "青岛", "厦门", "武汉"};
    private static final String[] SOURCES = {"体育快讯", "赛事中心", "足球周刊", "运动健康报"};
    private static final String[] COMMENTS = {"精彩的比赛，支持！", "这场比赛的战术安排很有意思。", "期待下一场的表现。",
            "写得很好，学习了。", "希望球队继续保持。"};

    private void seed() {
        for (int i = 0; i < HOBBIES.length; i++) {
            String remarks = "/files/hobby/" + (i + 1) + ".gif";
            hobbies.add(new String[] {HOBBIES[i][0], HOBBIES[i][1], remarks});
            files.put(remarks, new Blob("image/gif", Pics.solid(64, 64, 0x20A060 + i * 0x1B3D51 & 0xFFFFFF, "gif")));
        }
        for (int i = 0; i < EXPERTS.length; i++) {
            User u = addUser(true, "1380000000" + (i + 1), "123456", EXPERTS[i][0]);
            u.deptName = EXPERTS[i][1];
            u.description = EXPERTS[i][2];
        }
        int n = EXPERTS.length;
        for (int i = 1; i <= n; i++) follows.computeIfAbsent(i, k -> new LinkedHashSet<>()).add(i % n + 1);
        for (int i = 0; i < QUESTIONS.length; i++) {
            LocalDateTime t = SEED_TIME.minusHours(5L * (QUESTIONS.length - i));
            int creator = i % n + 1;
            Post q = addPost(creator, 0, QUESTIONS[i][0], QUESTIONS[i][0], t.format(TIME));
            for (int j = 1; j <= n; j++) if ((i + j) % 3 == 0 && j != creator) q.likes.add(j);
            for (int k = 0; k < 1 + i % 3; k++) {
                int by = (creator + k) % n + 1;
                Post a = addPost(by, q.id, "", k == 0 ? QUESTIONS[i][1] : MORE_ANSWERS[(i + k) % MORE_ANSWERS.length],
                        t.plusMinutes(20L * (k + 1)).format(TIME));
                for (int j = 1; j <= n; j++) if ((i + j + k) % 2 == 0 && j != by) a.likes.add(j);
            }
        }
        for (int i = 1; i <= 25; i++) {
            News s = new News();
            s.id = String.valueOf(i);
            String a = TEAMS[i % TEAMS.length], b = TEAMS[(i + 3) % TEAMS.length], sport = SPORTS[i % SPORTS.length];
            switch (i % 5) {
                case 0: s.title = String.format("中超第%d轮：%s主场%d比%d战胜%s", i, a, 2 + i % 2, i % 2, b); break;
                case 1: s.title = a + "官方宣布签下新外援，球队实力再升级"; break;
                case 2: s.title = String.format("%s与%s战成%d比%d平，双方各取一分", a, b, i % 3, i % 3); break;
                case 3: s.title = "全国青少年" + sport + "锦标赛在" + CITIES[i % CITIES.length] + "开幕"; break;
                default: s.title = "专家解读：" + sport + "训练中的常见误区"; break;
            }
            s.content = "<h3>" + s.title + "</h3><p>本网讯 " + s.title + "。现场观众热情高涨，比赛过程精彩纷呈。</p>"
                    + "<p>赛后，" + a + "主教练表示，球队将继续总结经验，以更好的状态迎接接下来的比赛。</p>"
                    + "<p>更多精彩内容，敬请关注后续报道。</p>";
            s.creator = SOURCES[i % SOURCES.length];
            LocalDateTime t = SEED_TIME.minusHours(7L * (25 - i));
            s.createdAt = t.format(TIME);
            s.updatedAt = t.plusMinutes(30).format(TIME);
            for (int k = 0; i % 4 != 3 && k < 1 + i % 3; k++) {
                String p = "/files/img/" + nextImage++ + ".png";
                s.images.add(p);
                files.put(p, new Blob("image/png", Pics.solid(320, 180, 0x805030 + nextImage * 0x2E1D4B & 0xFFFFFF, "png")));
            }
            for (int j = 1; j <= n; j++) if ((i * j) % 7 < 2) s.likes.add(j);
            for (int k = 0; k < i % 4; k++)
                s.comments.add(new Object[] {(i + k) % n + 1, COMMENTS[(i + k) % COMMENTS.length], t.plusMinutes(40L + k * 10).format(TIME)});
            news.put(s.id, s);
        }
        byte[] apk = new byte[200 * 1024];
        new Random(20240601L).nextBytes(apk);
        apk[0] = 'P'; apk[1] = 'K'; apk[2] = 3; apk[3] = 4;
        files.put("/files/app.apk", new Blob("application/vnd.android.package-archive", apk));
    }
}

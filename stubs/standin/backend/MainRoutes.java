/*
 * Stand-in for the app's backend (not the real service): the endpoints the main screen's tabs load
 * (discovery banners, jump list and third-party shopping links; the square's rankings, whose mall
 * adverts and products are ShopRoutes'; the currencies' explanations; the version check), answered from in-memory
 * state that tests and the start command can change.
 */
package standin.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MainRoutes {

    /** The main screen's content; everything the tabs load is read from here at request time. */
    public static final class State {
        public final List<Map<String, Object>> advertisements = new ArrayList<>();
        public final List<Map<String, Object>> thirdJumps = new ArrayList<>();
        public final List<Map<String, Object>> thirdBuys = new ArrayList<>();
        public final Map<Integer, String> thirdBuyUrls = new LinkedHashMap<>();
        /** The explanations of the wallet's currencies and earnings (code, title, desc) the money screens show. */
        public final List<Map<String, Object>> currencyDescs = new ArrayList<>();
        /** The newest Android build the backend offers; the app offers an update only when it is newer than its own. */
        public long latestBuild = 1;
        public String latestVersion = "1.0.0";
        public boolean forced;
    }

    private MainRoutes() {
    }

    public static State state(Backend b) {
        return b.state("main", MainRoutes::initial);
    }

    static void register(Backend b) {
        State s = state(b);
        // discovery tab (MicroNewsService)
        b.route("GET", "discover/home/advertisements", c -> Backend.ok(s.advertisements));
        b.route("GET", "discover/Home/thirdJumplist", c -> Backend.ok(s.thirdJumps));
        b.route("GET", "discover/home/thirdbuylist", c -> {
            Map<String, Object> tip = map("title", "提示", "content", "即将打开第三方页面");
            return Backend.ok(map("list", s.thirdBuys, "tip", tip));
        });
        b.route("GET", "discover/home/thirdbuyurl", c -> {
            String url = s.thirdBuyUrls.get(Integer.valueOf(c.param("itemId")));
            return url == null ? Backend.error(404, "没有这一项") : Backend.ok(map("url", url));
        });
        // square tab: up to six accounts picked at random, as ranking rows (UserCardService); its mall adverts and
        // products are ShopRoutes'
        b.route("GET", "ranking/get_random_user", c -> {
            List<String> ids = new ArrayList<>(StartRoutes.state(b).users.keySet());
            java.util.Collections.shuffle(ids);
            List<Object> out = new ArrayList<>();
            for (String id : ids.subList(0, Math.min(6, ids.size()))) out.add(FinancialRoutes.rankingUser(b, id, out.size() + 1));
            return Backend.ok(out);
        });
        // the currencies' explanations (AppService.getCurrencyDesc): wallet, currency and profit screens
        b.route("GET", "api/app/currency_desc", c -> Backend.ok(s.currencyDescs));
        // version check (AppService.getNewVersion): the newest build the backend offers, whatever its channel
        b.route("GET", "api/app/version", c -> Backend.ok(map("Android", map("build", String.valueOf(s.latestBuild),
                "version", s.latestVersion, "channel", c.param("channel"), "updatelog", "修复已知问题",
                "url", "about:blank", "md5", "", "isRandatory", s.forced, "lastForcedBuild", ""))));
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static State initial() {
        State s = new State();
        s.advertisements.add(map("title", "生活圈上线", "imgUrl", "",
                "linkType", 0, "link", "", "linkValue", "", "routeDataAndroid", ""));
        s.advertisements.add(map("title", "邀请好友", "imgUrl", "",
                "linkType", 0, "link", "", "linkValue", "", "routeDataAndroid", ""));
        s.advertisements.add(map("title", "购买BRT", "imgUrl", "",
                "linkType", 5, "link", "", "linkValue", "", "routeDataAndroid", ""));
        s.thirdJumps.add(map("title", "读书", "picurl", "",
                "packagename", "com.example.reader", "gotourl", "about:blank",
                "jumptips", "将打开读书应用", "claim", "第三方应用的内容由其自行负责"));
        s.thirdBuys.add(map("title", "外卖", "itemId", 2001, "picurl", ""));
        s.thirdBuyUrls.put(2001, "about:blank");
        s.currencyDescs.add(map("code", "yue", "title", "余额说明", "desc", "余额可用于支付和提现。"));
        s.currencyDescs.add(map("code", "whb", "title", "微核币说明", "desc", "微核币用于购买功能卡和赠送礼物。"));
        s.currencyDescs.add(map("code", "zbsy", "title", "直播收益说明", "desc", "直播收益来自观众在直播间赠送的礼物。"));
        s.currencyDescs.add(map("code", "dssy", "title", "打赏收益说明", "desc", "打赏收益来自好友对动态的打赏。"));
        return s;
    }
}

/*
 * Stand-in for the app's backend (not the real service): the endpoints of the financial part
 * (wallet, bills, bank cards, recharge orders, cash-out, BRT, points, invest/loan, merchant recharge
 * orders, scan-to-pay, real-name authentication, feedback, the me pages, function cards, sign-in,
 * rankings) and the file uploads, answered from in-memory state.
 *
 * Money moves only through paid orders and transfers between the balances of the shared state
 * "balances" (userId -> coinId -> amount); every paying request is refused unless the pay password
 * matches the one kept in the shared state "tradePwd" (as the app hashes it) and the balance covers
 * the amount. Third-party recharge orders stay unpaid until markPaid(...) is called (only a test's own
 * call does that: the payment SDK stand-ins answer unpaid).
 */
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class FinancialRoutes {

    public static final int OK = 200;
    public static final int ERR_NOT_LOGGED_IN = 401;
    public static final int ERR_REFUSED = 4000;
    public static final int ERR_NOT_FOUND = 4004;
    public static final int ERR_TRADE_PASSWORD = 4010;
    public static final int ERR_BALANCE = 4020;

    public static final String CASH = "3001";
    public static final String POINTS = "3002";
    public static final String MICRO_COIN = "3008";
    public static final String BRT = "3009";
    /** The gift earnings ("userEran", in yuan): tips and gifts on posts and short videos, a balance of their own until taken into a wallet. */
    public static final String EARNINGS = "eran";

    /** Order states of the merchant recharge orders. */
    public static final int ORDER_WAIT_PAY = 0;
    public static final int ORDER_PAID = 1;
    public static final int ORDER_DONE = 3;
    public static final int ORDER_CANCELLED = 4;
    public static final int ORDER_APPEAL = 5;

    private FinancialRoutes() {
    }

    /** All state of this part (the shared balances and pay passwords live in Backend.state). */
    public static final class State {
        final AtomicLong ids = new AtomicLong(5000);
        /** userId -> the user's bank cards */
        public final Map<String, List<Map<String, Object>>> bankCards = new ConcurrentHashMap<>();
        final Map<String, List<Map<String, Object>>> bills = new ConcurrentHashMap<>();
        /** userId -> the gift earnings' records (the tips bills), oldest first */
        final Map<String, List<Map<String, Object>>> earnings = new ConcurrentHashMap<>();
        /** third-party recharge orders: orderNumber -> order */
        public final Map<String, Map<String, Object>> payOrders = new ConcurrentHashMap<>();
        /** merchant recharge orders: orderId -> order */
        public final Map<String, Map<String, Object>> rechargeOrders = new ConcurrentHashMap<>();
        final Map<String, Map<String, Object>> appeals = new ConcurrentHashMap<>();
        final Map<String, List<Map<String, Object>>> cashOuts = new ConcurrentHashMap<>();
        /** userId -> 0 none, 1 in review, 2 passed, -1 refused */
        public final Map<String, Integer> authStatus = new ConcurrentHashMap<>();
        final Map<String, Map<String, Object>> authInfo = new ConcurrentHashMap<>();
        public final List<Map<String, Object>> feedbacks = Collections.synchronizedList(new ArrayList<>());
        public final List<Map<String, Object>> reports = Collections.synchronizedList(new ArrayList<>());
        /** userId -> the days signed in on */
        final Map<String, Set<String>> signIns = new ConcurrentHashMap<>();
        /** userId -> the function cards the user holds */
        public final Map<String, List<Map<String, Object>>> cards = new ConcurrentHashMap<>();
        final Map<String, List<Map<String, Object>>> cardOrders = new ConcurrentHashMap<>();
        final Map<String, List<Map<String, Object>>> pointLogs = new ConcurrentHashMap<>();
        /** userId -> the user's coupons (couponNO, couponName, cardType they apply to, disCount, isUse, useTime...) */
        public final Map<String, List<Map<String, Object>>> coupons = new ConcurrentHashMap<>();
        /** the push cards used, in order (UserPushInfo: what is pushed now is the last) */
        final List<Map<String, Object>> pushes = Collections.synchronizedList(new ArrayList<>());
        final Map<String, List<Map<String, Object>>> invests = new ConcurrentHashMap<>();
        final Map<String, List<Map<String, Object>>> loans = new ConcurrentHashMap<>();
        final Map<String, Map<String, Object>> scanOrders = new ConcurrentHashMap<>();
        final Map<String, byte[]> files = new ConcurrentHashMap<>();
        /** the lottery wheel's prizes in wheel order: name and the diamonds a draw of it credits */
        public final List<Object[]> lotteryPrizes = new ArrayList<>(List.of(new Object[]{"5钻石", 5}, new Object[]{"谢谢参与", 0},
                new Object[]{"20钻石", 20}, new Object[]{"10钻石", 10}, new Object[]{"谢谢参与", 0}, new Object[]{"50钻石", 50}));
        /** the prizes drawn (newest last): time and the winner's line */
        final List<Map<String, Object>> lotteryWinners = Collections.synchronizedList(new ArrayList<>());
        /** merchants' own settings (collect accounts, pay-way switches, serve time): userId -> MerchantInfo fields */
        public final Map<String, Map<String, Object>> merchants = new ConcurrentHashMap<>();
        /** the merchant that takes the merchant recharge orders */
        String merchantId = "20001";

        String nextId() {
            return String.valueOf(ids.incrementAndGet());
        }
    }

    /** Diamonds and experience a day's sign-in earns; the experience of one level. */
    static final int SIGN_IN_POINTS = 10;
    static final int SIGN_IN_EXPER = 5;
    static final int LEVEL_EXPER = 100;
    /** The once-only tasks' diamonds: real-name authentication, the first friend invited. */
    static final int AUTH_TASK_POINTS = 50, INVITE_TASK_POINTS = 20;
    /** The rankings by pankingID - 1 (RankingUserActivity's types 1-7, RankingGroupActivity's 8): name, what ranks. */
    static final String[][] RANKINGS = {{"风云榜", "按今日经验排名"}, {"经验日榜", "按今日经验排名"}, {"经验周榜", "按本周经验排名"},
            {"经验月榜", "按本月经验排名"}, {"钻石日榜", "按今日所得钻石排名"}, {"钻石周榜", "按本周所得钻石排名"}, {"钻石月榜", "按本月所得钻石排名"}, {"群风云榜", "按群活跃度排名"}};

    /** The cards the coin shop sells (cardID, cardType, name, price in micro coins). */
    static final Object[][] SHOP = {
            {1, 10, "换绑卡", 30}, {2, 9, "实名勋章卡", 50}, {3, 2, "个人推送卡", 20}, {4, 11, "VIP月卡", 100},
    };

    public static State state(Backend b) {
        return b.state("financial", State::new);
    }

    public static void register(Backend b) {
        State s = state(b);

        // ------------------------------------------------ uploads (FileManager)
        b.route("POST", "api/upyun/getauth", c -> {
            String id = s.nextId();
            Map<String, Object> auth = map("host", b.baseUrl(), "domain", b.baseUrl(), "uri", "upload/file?id=" + id,
                    "bucket", "standin", "operator", "standin", "authorization", "UPYUN standin:" + id,
                    "date", String.valueOf(System.currentTimeMillis()), "policy", "", "signature", "");
            return ok(auth);
        });
        b.routeUnsigned("PUT", "upload/file", c -> {
            s.files.put(c.param("id"), c.body());
            return ok(null);
        });
        b.routeUnsigned("GET", "upload/file", c -> {
            byte[] bytes = s.files.get(c.param("id"));
            return bytes == null ? error(ERR_NOT_FOUND, "no such file") : bytes;
        });

        // ------------------------------------------------ wallet
        b.route("GET", "user/wallet/wallet_detail", c -> withUser(b, c, me -> ok(currency(b, me, c.param("coinId")))));
        b.route("POST", "user/wallet/wallet_list", c -> withUser(b, c, me -> {
            List<Object> list = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO;
            for (String coin : new String[]{CASH, POINTS, MICRO_COIN, BRT}) {
                list.add(currency(b, me, coin));
                total = total.add(balance(b, me, coin));
            }
            return ok(map("userId", me, "chatId", account(b, me).chatId, "nickName", nickName(b, me), "totalMarket", total, "currencys", list));
        }));
        b.route("GET", "user/wallet/overview", c -> withUser(b, c, me -> ok(overview(b, s, me))));
        b.route("GET", "user/wallet_home_info", c -> withUser(b, c, me -> ok(overview(b, s, me))));
        b.route("GET", "user/mine/question_list", c -> ok(map("url", b.baseUrl() + "help/wallet")));
        b.routeUnsigned("GET", "help/wallet", c -> "<html><head><meta charset=\"utf-8\"><title>常见问题</title></head><body>"
                + "<h1>常见问题</h1><p>提现手续费1%，1-3个工作日到账。</p></body></html>");
        b.route("GET", "user/wallet/bill_type", c -> ok(List.of(map("name", "充值", "intValue", 1, "desc", "充值"),
                map("name", "提现", "intValue", 2, "desc", "提现"), map("name", "转账", "intValue", 3, "desc", "转账"),
                map("name", "兑换", "intValue", 4, "desc", "兑换"), map("name", "消费", "intValue", 5, "desc", "消费"))));
        b.route("GET", "user/wallet/bill_list", c -> withUser(b, c, me -> {
            String coin = c.param("coinId");
            int dealType = intParam(c, "dealType", 0);
            long from = millis(c.param("startDate"), Long.MIN_VALUE), to = millis(c.param("endDate"), Long.MAX_VALUE);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> bill : list(s.bills, me)) {
                long at = (long) bill.get("timestamp");
                if ((coin == null || coin.isEmpty() || coin.equals(bill.get("coinId")))
                        && (dealType == 0 || dealType == (int) bill.get("kind")) && at >= from && at <= to) {
                    out.add(bill);
                }
            }
            Collections.reverse(out);
            return ok(page(out, c));
        }));
        b.route("GET", "user/wallet/currency_flow", c -> withUser(b, c, me -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> bill : list(s.bills, me)) {
                if (String.valueOf(c.param("coinId")).equals(bill.get("coinId"))) {
                    out.add(map("coinId", bill.get("coinId"), "money", bill.get("money"), "desc", bill.get("desc"),
                            "createTime", bill.get("time")));
                }
            }
            Collections.reverse(out);
            return ok(page(out, c));
        }));
        b.route("GET", "user/wallet/transfer_user_info", c -> withUser(b, c, me -> {
            String other = MicroRoutes.userIdOfChatId(b, c.param("chatId"));
            return other == null ? error(ERR_NOT_FOUND, "未查询到用户") : ok(map("showInfo", nickName(b, other) + "(" + account(b, other).chatId + ")"));
        }));
        b.route("POST", "user/wallet/exchange", c -> withUser(b, c, me -> {
            String from = c.param("fromCoinId");
            String to = c.param("toCoinId");
            BigDecimal money = decimal(c.param("money"));
            if (money == null || money.signum() <= 0 || from == null || to == null || from.equals(to)) {
                return error(ERR_REFUSED, "兑换参数错误");
            }
            Object refused = pay(b, s, me, c.param("tradePwd"), from, money, 4, "兑换");
            if (refused != null) return refused;
            credit(b, s, me, to, money, 4, "兑换");
            return ok(null);
        }));

        // recharge of micro coins and cash: orders that stay unpaid until the payment provider pays them
        b.route("GET", "user/wallet/recharge_whb_list", c -> ok(List.of(
                map("whb", 60, "whbUnit", "微核币", "price", 6, "priceUnit", "元"),
                map("whb", 300, "whbUnit", "微核币", "price", 30, "priceUnit", "元"),
                map("whb", 980, "whbUnit", "微核币", "price", 98, "priceUnit", "元"))));
        b.route("POST", "user/wallet/recharge_whb", c -> withUser(b, c, me -> {
            BigDecimal whb = decimal(c.param("whb"));
            if (whb == null || whb.signum() <= 0) return error(ERR_REFUSED, "充值数量错误");
            return ok(map("orderNo", newPayOrder(s, me, MICRO_COIN, whb, whb.divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP))));
        }));
        b.route("POST", "user/wallet/recharge_balance", c -> withUser(b, c, me -> {
            BigDecimal money = decimal(c.param("money"));
            if (money == null || money.signum() <= 0) return error(ERR_REFUSED, "充值金额错误");
            return ok(map("orderNumber", newPayOrder(s, me, CASH, money, money)));
        }));
        b.route("POST", "api/payment/recharge_order", c -> withUser(b, c, me -> {
            BigDecimal money = decimal(c.param("money"));
            String coin = c.param("coinId");
            if (money == null || money.signum() <= 0 || coin == null) return error(ERR_REFUSED, "充值金额错误");
            return ok(map("orderNumber", newPayOrder(s, me, coin, money, money)));
        }));
        Backend.Route providerInfo = c -> withUser(b, c, me -> {
            Map<String, Object> order = s.payOrders.get(c.param("orderNumbers"));
            if (order == null) return error(ERR_NOT_FOUND, "订单不存在");
            return ok(map("status", "pending", "pay_info", "standin-pay:" + order.get("orderNumber"),
                    "query_url", b.baseUrl() + "api/payment/query?orderNumber=" + order.get("orderNumber"), "orderStr",
                    "standin-pay:" + order.get("orderNumber")));
        });
        b.route("POST", "api/payment/alipay_app", providerInfo);
        b.route("POST", "api/payment/unionpay_app", providerInfo);
        b.route("POST", "api/payment/alipay_app_info", providerInfo);
        b.route("GET", "api/payment/query", c -> {
            Map<String, Object> order = s.payOrders.get(c.param("orderNumber"));
            if (order == null) return map("status", "failed");
            return map("id", order.get("orderNumber"), "order_no", order.get("orderNumber"),
                    "status", Boolean.TRUE.equals(order.get("paid")) ? "succeeded" : "pending",
                    "pay_amt", order.get("price"), "pay_channel", "standin");
        });

        // BRT: bought with cash from the balance, sold back for cash, taken out to an address
        b.route("GET", "user/wallet/take_brt_to_cny_price", c -> {
            BigDecimal money = decimal(c.param("money"));
            BigDecimal price = new BigDecimal("0.5");
            money = money == null ? BigDecimal.ZERO : money;
            boolean cnyToBrt = intParam(c, "moneyType", 1) == 1;
            return ok(map("newPrice", price, "brtToCny", price, "cnyToBrt", BigDecimal.ONE.divide(price, 4, RoundingMode.HALF_UP),
                    "cny", cnyToBrt ? money : money.multiply(price), "brt", cnyToBrt ? money.divide(price, 4, RoundingMode.HALF_UP) : money,
                    "currCnyt", money));
        });
        b.route("POST", "user/wallet/create_brt_order", c -> withUser(b, c, me -> {
            BigDecimal money = decimal(c.param("money"));
            if (money == null || money.signum() <= 0) return error(ERR_REFUSED, "购买金额错误");
            return ok(map("orderNumber", newPayOrder(s, me, BRT, money.multiply(BigDecimal.valueOf(2)), money)));
        }));
        b.route("POST", "user/wallet/pay_order_use_balance", c -> withUser(b, c, me -> {
            Map<String, Object> order = s.payOrders.get(c.param("orderNumber"));
            if (order == null || !me.equals(order.get("userId"))) return error(ERR_NOT_FOUND, "订单不存在");
            if (Boolean.TRUE.equals(order.get("paid"))) return error(ERR_REFUSED, "订单已支付");
            String coin = c.param("coinId");
            Object refused = pay(b, s, me, c.param("tradePwd"), coin, (BigDecimal) order.get("price"), 5, "购买");
            if (refused != null) return refused;
            deliver(b, s, order);
            return ok(null);
        }));
        b.route("GET", "user/wallet/brt_buy_history", c -> withUser(b, c, me -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> order : s.payOrders.values()) {
                if (me.equals(order.get("userId")) && BRT.equals(order.get("coinId")) && Boolean.TRUE.equals(order.get("paid"))) {
                    out.add(map("orderNo", order.get("orderNumber"), "coinID", BRT, "coinName", "BRT",
                            "rechargeAmount", order.get("price"), "actualAmount", order.get("amount"),
                            "createTime", order.get("time"), "newPrice", new BigDecimal("0.5"), "brtToCny", new BigDecimal("0.5"),
                            "cnyToBrt", new BigDecimal("2")));
                }
            }
            return ok(page(out, c));
        }));
        b.route("GET", "user/wallet/love_to_cny_info", c -> {
            BigDecimal q = decimal(c.param("loveQuantity"));
            q = q == null ? BigDecimal.ZERO : q;
            BigDecimal fee = q.multiply(new BigDecimal("0.05")).setScale(2, RoundingMode.HALF_UP);
            return ok(map("applyQTY", q, "deductQTY", q, "feeQTY", fee, "feeType", 1, "getCNY", q.subtract(fee).multiply(new BigDecimal("0.5")), "desc", "手续费5%"));
        });
        b.route("POST", "user/wallet/love_to_cny", c -> withUser(b, c, me -> {
            BigDecimal q = decimal(c.param("loveQuantity"));
            if (q == null || q.signum() <= 0 || q.remainder(BigDecimal.valueOf(500)).signum() != 0) {
                return error(ERR_REFUSED, "数量须为500的整数倍");
            }
            Object refused = pay(b, s, me, c.param("tradePwd"), BRT, q, 4, "BRT兑现金");
            if (refused != null) return refused;
            BigDecimal fee = q.multiply(new BigDecimal("0.05"));
            credit(b, s, me, CASH, q.subtract(fee).multiply(new BigDecimal("0.5")).setScale(2, RoundingMode.HALF_UP), 4, "BRT兑现金");
            return ok(null);
        }));
        Backend.Route takeOut = c -> withUser(b, c, me -> {
            boolean brt = c.path.endsWith("take_brt");
            String coin = brt ? BRT : POINTS;
            BigDecimal money = decimal(c.param("money"));
            String address = c.param("linkAddress");
            if (money == null || money.signum() <= 0 || address == null || address.trim().isEmpty()) {
                return error(ERR_REFUSED, "请填写地址和数量");
            }
            Object refused = pay(b, s, me, c.param("tradePwd"), coin, money, 2, brt ? "提BRT" : "提分");
            if (refused != null) return refused;
            list(s.cashOuts, me).add(takeOutRecord(s, me, coin, money, BigDecimal.ZERO, address, c.param("remark")));
            return ok(null);
        });
        b.route("POST", "user/wallet/take_brt", takeOut);
        b.route("POST", "user/wallet/take_integral", takeOut);
        b.route("GET", "user/wallet/user_eran", c -> withUser(b, c, me -> ok(map("balance", balance(b, me, EARNINGS),
                "totalMoney", balance(b, me, EARNINGS)))));
        // the gift earnings' records (tips and gifts received, earnings taken out) within the dates asked for, newest first
        b.route("GET", "user/wallet/user_eran_list", c -> withUser(b, c, me -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> x : list(s.earnings, me)) {
                if (inDates(((String) x.get("time")).substring(0, 10), c)) out.add(0, x);
            }
            return ok(page(out, c));
        }));
        // gift earnings taken into a wallet: pay password and the earnings balance are checked
        b.route("POST", "user/wallet/take_user_eran", c -> withUser(b, c, me -> {
            BigDecimal money = decimal(c.param("takeMoney"));
            String to = c.param("toCoinId");
            Object wrong = checkTradePwd(b, me, c.param("tradePwd"));
            if (wrong != null) return wrong;
            if (to == null || to.isEmpty() || money == null || money.signum() <= 0) return error(ERR_REFUSED, "金额错误");
            synchronized (FinancialRoutes.class) {
                Map<String, Map<String, BigDecimal>> balances = b.state("balances", ConcurrentHashMap::new);
                if (balance(b, me, EARNINGS).compareTo(money) < 0) return error(ERR_BALANCE, "收益余额不足");
                earn(b, me, money.negate(), "收益转出", "转入" + coinName(to));
                credit(b, s, me, to, money, 1, "收益转入");
            }
            return ok(null);
        }));

        // cash-out to a bank card
        b.route("GET", "user/wallet/cash_out_info", c -> ok(map("rate", new BigDecimal("0.01"),
                "hints", List.of("提现手续费1%", "提现金额将在1-3个工作日到账"))));
        b.route("GET", "user/wallet/take_poundage", c -> {
            BigDecimal money = decimal(c.param("money"));
            money = money == null ? BigDecimal.ZERO : money;
            BigDecimal fee = fee(money);
            return ok(map("coinId", c.param("coinId"), "currencyName", "现金", "poundageMode", 1, "poundageModeDesc", "按比例",
                    "poundageMoney", fee, "takePoundage", new BigDecimal("0.01"), "takeMonry", money,
                    "takeMinLimit", BigDecimal.ONE, "takeMaxLimit", new BigDecimal("50000")));
        });
        b.route("POST", "user/wallet/cash_out", c -> withUser(b, c, me -> {
            BigDecimal money = decimal(c.param("money"));
            String cardId = c.param("bankCardId");
            Map<String, Object> card = null;
            for (Map<String, Object> x : list(s.bankCards, me)) {
                if (x.get("bankCardId").equals(cardId)) card = x;
            }
            if (card == null) return error(ERR_NOT_FOUND, "银行卡不存在");
            if (money == null || money.compareTo(BigDecimal.ONE) < 0) return error(ERR_REFUSED, "提现金额不能少于1元");
            String coin = c.param("coinId") == null ? CASH : c.param("coinId");
            BigDecimal fee = fee(money);
            Object refused = pay(b, s, me, c.param("tradePwd"), coin, money.add(fee), 2, "提现");
            if (refused != null) return refused;
            Map<String, Object> record = takeOutRecord(s, me, coin, money, fee, null, c.param("remark"));
            record.put("bankCard", card.get("bankCardNo"));
            record.put("bankName", card.get("bankName"));
            record.put("bankID", card.get("bankID"));
            list(s.cashOuts, me).add(record);
            return ok(null);
        }));
        b.route("GET", "user/wallet/cash_out_history", c -> withUser(b, c, me -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> r : list(s.cashOuts, me)) {
                if (String.valueOf(c.param("coinId")).equals(r.get("coinID"))) out.add(r);
            }
            Collections.reverse(out);
            return ok(page(out, c));
        }));

        // ------------------------------------------------ bank cards
        b.route("GET", "user/bank/bank_list", c -> ok(List.of(
                map("bankId", "1", "bankCode", "ICBC", "bankName", "工商银行", "bankFullName", "中国工商银行", "icon", "", "sort", 1),
                map("bankId", "2", "bankCode", "CCB", "bankName", "建设银行", "bankFullName", "中国建设银行", "icon", "", "sort", 2),
                map("bankId", "3", "bankCode", "ABC", "bankName", "农业银行", "bankFullName", "中国农业银行", "icon", "", "sort", 3))));
        b.route("POST", "user/bank/add_bank_card", c -> withUser(b, c, me -> {
            String no = c.param("bankCardNo");
            String bankId = c.param("bankId");
            if (no == null || !no.matches("\\d{12,19}")) return error(ERR_REFUSED, "银行卡号格式错误");
            if (bankId == null || bankName(bankId) == null) return error(ERR_REFUSED, "请选择银行");
            for (Map<String, Object> x : list(s.bankCards, me)) {
                if (no.equals(x.get("bankCardNo"))) return error(ERR_REFUSED, "该银行卡已绑定");
            }
            list(s.bankCards, me).add(map("bankCardId", s.nextId(), "bankCardNo", no, "bankID", bankId,
                    "bankName", bankName(bankId), "bankUser", c.param("bankUser"), "bankOfDeposit", c.param("bankOfDeposit"),
                    "createTime", System.currentTimeMillis(), "isProhibit", false, "isDefault", list(s.bankCards, me).isEmpty(), "icon", ""));
            return ok(null);
        }));
        b.route("GET", "user/bank/bank_card_list", c -> withUser(b, c, me -> ok(new ArrayList<>(list(s.bankCards, me)))));
        b.route("GET", "user/bank/bank_card_list_usable", c -> withUser(b, c, me -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> x : list(s.bankCards, me)) {
                if (!Boolean.TRUE.equals(x.get("isProhibit"))) out.add(x);
            }
            return ok(out);
        }));
        b.route("POST", "user/bank/remove_bank_card", c -> withUser(b, c, me -> {
            Object wrong = checkTradePwd(b, me, c.param("tradePwd"));
            if (wrong != null) return wrong;
            boolean removed = list(s.bankCards, me).removeIf(x -> x.get("bankCardId").equals(c.param("bankCardId")));
            return removed ? ok(null) : error(ERR_NOT_FOUND, "银行卡不存在");
        }));

        // ------------------------------------------------ invest / loan points
        Map<String, Object> investInfo = map("fixDays", 30, "rate", new BigDecimal("5"), "ratioA", BigDecimal.ONE, "ratioB", BigDecimal.ONE,
                "minValue", BigDecimal.ONE, "maxValue", new BigDecimal("100000"), "maxAmount", new BigDecimal("100000"), "multi", 1,
                "agreementLink", "");
        b.route("POST", "user/currency/invest_info", c -> ok(investInfo));
        b.route("POST", "user/currency/loan_info", c -> ok(investInfo));
        b.route("POST", "user/currency/invest", c -> withUser(b, c, me -> {
            BigDecimal amount = decimal(c.param("ePoints"));
            if (amount == null || amount.signum() <= 0) return error(ERR_REFUSED, "请输入存分数量");
            Object refused = pay(b, s, me, c.param("password2"), POINTS, amount, 6, "存分");
            if (refused != null) return refused;
            list(s.invests, me).add(map("investID", s.nextId(), "orderNumber", "I" + s.nextId(), "addTime", System.currentTimeMillis(),
                    "fromEpoints", amount, "toEpoints", amount, "fromCurrencyName", "微核积分", "toCurrencyName", "微核积分",
                    "fixDays", 30, "remainingDays", 30, "rate", new BigDecimal("5"), "isTakeOut", false, "isTakeOutDesc", "未结算",
                    "ratioA", BigDecimal.ONE, "ratioB", BigDecimal.ONE, "rateMoneyTo", amount.multiply(new BigDecimal("0.05"))));
            return ok(null);
        }));
        b.route("POST", "user/currency/invest_list", c -> withUser(b, c, me -> ok(page(new ArrayList<>(list(s.invests, me)), c))));
        b.route("POST", "user/currency/invest_detail", c -> withUser(b, c, me -> find(list(s.invests, me), "investID", c.param("investID"))));
        b.route("POST", "user/currency/loan", c -> withUser(b, c, me -> {
            BigDecimal amount = decimal(c.param("ePoints"));
            if (amount == null || amount.signum() <= 0) return error(ERR_REFUSED, "请输入借分数量");
            Object wrong = checkTradePwd(b, me, c.param("password2"));
            if (wrong != null) return wrong;
            credit(b, s, me, POINTS, amount, 6, "借分");
            list(s.loans, me).add(map("loanID", s.nextId(), "orderNumber", "L" + s.nextId(), "addTime", System.currentTimeMillis(),
                    "epoints", amount, "fromEpoints", amount, "toEpoints", amount, "fromCurrencyName", "微核积分", "toCurrencyName", "微核积分",
                    "fixDays", 30, "remainingDays", 30, "rate", new BigDecimal("5"), "rateEpoints", amount.multiply(new BigDecimal("0.05")),
                    "ratioA", BigDecimal.ONE, "ratioB", BigDecimal.ONE, "status", 2, "statusDesc", "借分中"));
            return ok(null);
        }));
        b.route("POST", "user/currency/loan_list", c -> withUser(b, c, me -> ok(page(new ArrayList<>(list(s.loans, me)), c))));
        b.route("POST", "user/currency/loan_detail", c -> withUser(b, c, me -> find(list(s.loans, me), "loanID", c.param("loanID"))));
        b.route("POST", "user/currency/loan_repay", c -> withUser(b, c, me -> {
            Map<String, Object> loan = null;
            for (Map<String, Object> x : list(s.loans, me)) {
                if (x.get("loanID").equals(c.param("loanID"))) loan = x;
            }
            if (loan == null) return error(ERR_NOT_FOUND, "借分记录不存在");
            if ((int) loan.get("status") != 2) return error(ERR_REFUSED, "已还分");
            BigDecimal due = ((BigDecimal) loan.get("epoints")).add((BigDecimal) loan.get("rateEpoints"));
            Object refused = pay(b, s, me, c.param("password2"), POINTS, due, 6, "还分");
            if (refused != null) return refused;
            loan.put("status", 5);
            loan.put("statusDesc", "已还分");
            loan.put("repayTime", System.currentTimeMillis());
            return ok(null);
        }));

        // ------------------------------------------------ merchant ("OTC") recharge orders
        b.route("GET", "user/payment/merchant/info", c -> withUser(b, c, me -> {
            Map<String, Object> info = map("mertID", s.merchantId,
                    "balance", balance(b, s.merchantId, CASH), "freezeBalance", BigDecimal.ZERO, "serveStatus", 1, "status", 2,
                    "alipayStatus", 1, "bankCardStatus", 1, "serveStartTime", "09:00", "serveEndTime", "21:00");
            info.putAll(s.merchants.getOrDefault(me, Map.of()));
            return ok(info);
        }));
        b.route("GET", "user/payment/wait_pay", c -> withUser(b, c, me -> {
            for (Map<String, Object> o : s.rechargeOrders.values()) {
                if (me.equals(o.get("rechargeUserID")) && (int) o.get("status") == ORDER_WAIT_PAY) return ok(map("orderId", o.get("orderId")));
            }
            return ok(map("orderId", null));
        }));
        b.route("POST", "user/payment/create_recharge_order", c -> withUser(b, c, me -> {
            Object wrong = checkTradePwd(b, me, c.param("tradePwd"));
            if (wrong != null) return wrong;
            BigDecimal money = decimal(c.param("money"));
            if (money == null || money.signum() <= 0) return error(ERR_REFUSED, "充值金额错误");
            for (Map<String, Object> o : s.rechargeOrders.values()) {
                if (me.equals(o.get("rechargeUserID")) && (int) o.get("status") == ORDER_WAIT_PAY) {
                    return error(ERR_REFUSED, "您有未完成的订单");
                }
            }
            String id = s.nextId();
            Map<String, Object> o = map("orderId", id, "orderNo", "R" + id, "depositsMoney", money, "payableMoney", money,
                    "payWay", intParam(c, "payWay", 1), "status", ORDER_WAIT_PAY, "statusdesc", "待付款",
                    "rechargeUserID", me, "rechargeNickName", nickName(b, me), "merchantsUserID", s.merchantId,
                    "payeeName", "商家", "collectionAccount", "standin-account", "collectionQRCode", "",
                    "createTime", timeText(System.currentTimeMillis()), "payExpireTime", timeText(System.currentTimeMillis() + 15 * 60_000L),
                    "isPayExpire", false, "payProofImgs", new ArrayList<>());
            List<Object> collects = new ArrayList<>();
            for (int way = 1; way <= 3; way++) {
                collects.add(map("payWay", way, "collectName", "商家", "collectAccount", "standin-account", "collectImg", "", "collectPlace", ""));
            }
            o.put("mertCollects", collects);
            s.rechargeOrders.put(id, o);
            return ok(o);
        }));
        b.route("POST", "user/payment/paydone_recharge_order", c -> withUser(b, c, me -> {
            JsonObject body = json(c);
            Map<String, Object> o = s.rechargeOrders.get(str(body, "orderId"));
            if (o == null || !me.equals(o.get("rechargeUserID"))) return error(ERR_NOT_FOUND, "订单不存在");
            if ((int) o.get("status") != ORDER_WAIT_PAY) return error(ERR_REFUSED, "订单状态不允许此操作");
            List<String> imgs = new ArrayList<>();
            if (body != null && body.has("payproofImgs")) body.getAsJsonArray("payproofImgs").forEach(e -> imgs.add(e.getAsString()));
            if (imgs.isEmpty()) return error(ERR_REFUSED, "请上传付款凭证");
            o.put("payProofImgs", imgs);
            o.put("payTime", timeText(System.currentTimeMillis()));
            o.put("passExpireTime", timeText(System.currentTimeMillis() + 30 * 60_000L));
            setStatus(o, ORDER_PAID, "已付款");
            return ok(null);
        }));
        b.route("POST", "user/payment/cancel_recharge_order", c -> withUser(b, c, me -> {
            Map<String, Object> o = s.rechargeOrders.get(c.param("orderId"));
            if (o == null || !me.equals(o.get("rechargeUserID"))) return error(ERR_NOT_FOUND, "订单不存在");
            if ((int) o.get("status") != ORDER_WAIT_PAY) return error(ERR_REFUSED, "订单状态不允许此操作");
            setStatus(o, ORDER_CANCELLED, "已取消");
            return ok(null);
        }));
        b.route("POST", "user/payment/merchant/cancel_order", c -> withUser(b, c, me -> {
            Map<String, Object> o = s.rechargeOrders.get(c.param("orderId"));
            if (o == null || !me.equals(o.get("merchantsUserID"))) return error(ERR_NOT_FOUND, "订单不存在");
            if ((int) o.get("status") != ORDER_WAIT_PAY && (int) o.get("status") != ORDER_PAID) return error(ERR_REFUSED, "订单状态不允许此操作");
            o.put("isMertCancel", true);
            setStatus(o, ORDER_CANCELLED, "已取消");
            return ok(null);
        }));
        b.route("POST", "user/payment/merchant/checkdone_recharge_order", c -> withUser(b, c, me -> {
            Map<String, Object> o = s.rechargeOrders.get(c.param("orderId"));
            if (o == null || !me.equals(o.get("merchantsUserID"))) return error(ERR_NOT_FOUND, "订单不存在");
            int status = (int) o.get("status");
            if (status != ORDER_PAID && status != ORDER_APPEAL) return error(ERR_REFUSED, "买家尚未付款");
            BigDecimal money = (BigDecimal) o.get("depositsMoney");
            // the merchant's deposit pays the buyer's recharge
            Object refused = moveNoPwd(b, s, me, (String) o.get("rechargeUserID"), CASH, money, 1, "商家充值");
            if (refused != null) return refused;
            o.put("passTime", timeText(System.currentTimeMillis()));
            setStatus(o, ORDER_DONE, "已完成");
            return ok(null);
        }));
        b.route("GET", "user/payment/order_detail", c -> withUser(b, c, me -> {
            Map<String, Object> o = s.rechargeOrders.get(c.param("orderId"));
            return o == null || !me.equals(o.get("rechargeUserID")) ? error(ERR_NOT_FOUND, "订单不存在") : ok(o);
        }));
        b.route("GET", "user/payment/merchant/order_detail", c -> withUser(b, c, me -> {
            Map<String, Object> o = s.rechargeOrders.get(c.param("orderId"));
            return o == null || !me.equals(o.get("merchantsUserID")) ? error(ERR_NOT_FOUND, "订单不存在") : ok(o);
        }));
        b.route("GET", "user/payment/order_list", c -> withUser(b, c, me -> ok(page(orders(s, "rechargeUserID", me, intParam(c, "status", 99)), c))));
        b.route("GET", "user/payment/merchant/order_list", c -> withUser(b, c, me -> ok(page(orders(s, "merchantsUserID", me, intParam(c, "status", 99)), c))));
        b.route("GET", "user/payment/appeal_reason", c -> ok(map("dealComplaintComplaintType",
                List.of(map("name", "已付款商家未确认", "value", 1), map("name", "其他", "value", 2)), "cancelReason", List.of())));
        b.route("POST", "user/payment/appeal_recharge_order", c -> withUser(b, c, me -> {
            JsonObject body = json(c);
            Map<String, Object> o = s.rechargeOrders.get(str(body, "orderId"));
            if (o == null || !me.equals(o.get("rechargeUserID"))) return error(ERR_NOT_FOUND, "订单不存在");
            if ((int) o.get("status") != ORDER_PAID) return error(ERR_REFUSED, "仅已付款的订单可申诉");
            String explain = str(body, "explain");
            if (explain == null || explain.trim().isEmpty()) return error(ERR_REFUSED, "请填写申诉说明");
            String id = s.nextId();
            Map<String, Object> appeal = new LinkedHashMap<>(o);
            appeal.putAll(map("complainId", id, "complainNo", "C" + id, "complainStatus", 0, "complainStatusDesc", "申诉中",
                    "explain", explain, "createTime", System.currentTimeMillis(), "orderStatus", ORDER_APPEAL, "orderTime", o.get("createTime")));
            s.appeals.put(id, appeal);
            o.put("complainId", id);
            o.put("complainTime", timeText(System.currentTimeMillis()));
            setStatus(o, ORDER_APPEAL, "申诉中");
            return ok(null);
        }));
        Backend.Route appealInfo = c -> withUser(b, c, me -> {
            String id = c.param("orderId");
            Map<String, Object> a = s.appeals.get(id);
            if (a == null) {
                for (Map<String, Object> x : s.appeals.values()) if (id != null && id.equals(x.get("orderId"))) a = x;
            }
            return a == null ? error(ERR_NOT_FOUND, "申诉不存在") : ok(a);
        });
        b.route("GET", "user/payment/appeal_info", appealInfo);
        b.route("GET", "user/payment/merchant/appeal_info", appealInfo);
        b.route("GET", "user/payment/complain_list", c -> withUser(b, c, me -> ok(page(appeals(s, "rechargeUserID", me), c))));
        b.route("GET", "user/payment/merchant/complain_list", c -> withUser(b, c, me -> ok(page(appeals(s, "merchantsUserID", me), c))));
        b.route("GET", "user/payment/merchant/deposit_log", c -> withUser(b, c, me -> ok(page(new ArrayList<>(list(s.bills, me)), c))));
        // the merchant's collect account of a pay way (1 Alipay, 2 WeChat, 3 bank card), its switch, its serve time
        b.route("POST", "user/payment/merchant/set_collect", c -> withUser(b, c, me -> {
            JsonObject body = json(c);
            String way = payWay(str(body, "payWay"));
            if (way == null || str(body, "collectName") == null || str(body, "collectAccount") == null) return error(ERR_REFUSED, "请填写收款信息");
            Map<String, Object> m = s.merchants.computeIfAbsent(me, k -> new ConcurrentHashMap<>());
            boolean bank = way.equals("bankCard");
            m.put(bank ? "bankCardholder" : way + "Name", str(body, "collectName"));
            m.put(way + "Account", str(body, "collectAccount"));
            if (str(body, "collectImg") != null) m.put(bank ? "bankCardPhoto" : way + "QRCode", str(body, "collectImg"));
            if (bank && str(body, "collectPlace") != null) m.put("bankCardOpenName", str(body, "collectPlace"));
            m.put(bank ? "isBankCard" : way.equals("alipay") ? "isAlipay" : "isWechat", true);
            return ok(null);
        }));
        b.route("POST", "user/payment/merchant/set_serve_time", c -> withUser(b, c, me -> {
            JsonObject body = json(c);
            if (str(body, "serveStartTime") == null || str(body, "serveEndTime") == null) return error(ERR_REFUSED, "请选择服务时间");
            Map<String, Object> m = s.merchants.computeIfAbsent(me, k -> new ConcurrentHashMap<>());
            m.put("serveStartTime", str(body, "serveStartTime"));
            m.put("serveEndTime", str(body, "serveEndTime"));
            return ok(null);
        }));
        b.route("POST", "user/payment/merchant/set_payment_status", c -> withUser(b, c, me -> {
            String way = payWay(c.param("payWay"));
            if (way == null) return error(ERR_REFUSED, "收款方式错误");
            s.merchants.computeIfAbsent(me, k -> new ConcurrentHashMap<>()).put(way + "Status", "1".equals(c.param("status")) ? 1 : 0);
            return ok(null);
        }));

        // ------------------------------------------------ scan to pay
        b.route("GET", "user/scanpay/server_info", c -> withUser(b, c, me -> ok(map("serveSwitch", true, "tipsTitle", "扫码付款",
                "tipsItem", List.of("付款前请核对收款方"), "rate", BigDecimal.ZERO,
                "usableCurrencys", List.of(map("currencyId", 3001, "currencyName", "现金", "balance", balance(b, me, CASH)))))));
        b.route("POST", "user/scanpay/verify_qrcode", c -> {
            String qr = c.param("collectQRcode");
            return qr == null || !qr.startsWith("microkernel://collect/") ? error(ERR_REFUSED, "无效的收款码")
                    : ok(map("qRcodeType", 1, "collectQRcode", qr));
        });
        b.route("POST", "user/scanpay/check_pay_limit", c -> {
            BigDecimal money = decimal(c.param("payMoney"));
            return money == null || money.signum() <= 0 || money.compareTo(new BigDecimal("50000")) > 0
                    ? error(ERR_REFUSED, "超出单笔付款限额") : ok(null);
        });
        b.route("POST", "user/scanpay/create_order", c -> withUser(b, c, me -> {
            String qr = c.param("collectQRcode");
            if (qr == null || !qr.startsWith("microkernel://collect/")) return error(ERR_REFUSED, "无效的收款码");
            if (s.authStatus.getOrDefault(me, 0) != 2) return error(ERR_REFUSED, "请先完成实名认证");
            BigDecimal money = decimal(c.param("payMoney"));
            if (money == null || money.signum() <= 0) return error(ERR_REFUSED, "付款金额错误");
            String coin = c.param("useCurrencyId");
            Object refused = pay(b, s, me, c.param("tradePwd"), coin, money, 5, "扫码付款");
            if (refused != null) return refused;
            String payee = qr.substring("microkernel://collect/".length());
            credit(b, s, payee, coin, money, 5, "扫码收款");
            String id = s.nextId();
            Map<String, Object> order = map("orderId", id, "orderNo", "S" + id, "currencyID", coin, "currencyMoney", money,
                    "payMoney", money, "totalMoney", money, "rate", BigDecimal.ZERO, "rateMoney", BigDecimal.ZERO, "qRcodeType", 1,
                    "collectQRcode", qr, "status", 2, "statusDesc", "付款成功", "createTime", timeText(System.currentTimeMillis()), "payUserID", toInt(me));
            s.scanOrders.put(id, order);
            return ok(order);
        }));
        b.route("GET", "user/scanpay/order_info", c -> withUser(b, c, me -> {
            Map<String, Object> o = s.scanOrders.get(c.param("orderId"));
            return o == null ? error(ERR_NOT_FOUND, "订单不存在") : ok(o);
        }));
        b.route("POST", "user/scanpay/cancel", c -> error(ERR_REFUSED, "订单已付款，不能取消"));

        // ------------------------------------------------ real-name authentication
        b.route("POST", "user/auth/real_name_auth3", c -> withUser(b, c, me -> {
            String name = c.param("realName");
            String idNo = c.param("idNo");
            int idType = intParam(c, "idType", 1);
            if (name == null || name.trim().length() < 2 || idNo == null
                    || !(idType == 1 ? idCardValid(idNo) : idNo.matches("[A-Z]\\d{6,9}|[A-Za-z0-9]{6,18}"))) {
                return ok(map("res", 2, "resMsg", "身份信息有误"));
            }
            if (s.authStatus.getOrDefault(me, 0) == 2) return ok(map("res", 1, "resMsg", "已完成实名认证"));
            s.authInfo.put(me, map("realName", name, "idCard", idNo, "idType", intParam(c, "idType", 1), "sex", c.param("sex"),
                    "birthday", c.param("birthday"), "address", c.param("address"), "effectiveDate", c.param("effectiveDate"),
                    "expiryDate", c.param("expiryDate"), "idCardPic1", c.param("forwardImgUrl"), "idCardPic2", c.param("backImgUrl")));
            // an ID card number is checked at once (number and check digit); other documents are reviewed by hand
            s.authStatus.put(me, idType == 1 ? 2 : 1);
            if (idType == 1) addPoints(s, me, AUTH_TASK_POINTS, "实名认证");
            return ok(idType == 1 ? map("res", 1, "resMsg", "实名认证已完成") : map("res", 0, "resMsg", "提交成功，请等待审核"));
        }));
        b.route("POST", "user/auth/real_name_auth", c -> withUser(b, c, me -> {
            s.authStatus.put(me, 1);
            return ok(authStatus(s, me));
        }));
        b.route("GET", "user/auth/auth_result", c -> withUser(b, c, me -> {
            Map<String, Object> out = new LinkedHashMap<>(s.authInfo.getOrDefault(me, Map.of()));
            out.put("auditStatus", s.authStatus.getOrDefault(me, 0));
            return ok(out);
        }));
        b.route("GET", "user/auth/auth_status", c -> withUser(b, c, me -> ok(authStatus(s, me))));
        b.route("GET", "user/auth/user_auth_status", c -> ok(authStatus(s, c.param("userId"))));

        // ------------------------------------------------ me pages
        b.route("GET", "user/mine/user_info", c -> withUser(b, c, me -> {
            StartRoutes.User u = account(b, me);
            return ok(map("portraitUri", u.portraitUri, "nickName", u.nickname, "gender", u.gender,
                    "province", u.province, "city", u.city, "signature", u.signature, "phone", u.phone));
        }));
        b.route("POST", "user/mine/set_portrait", c -> withUser(b, c, me -> setProfile(c.param("portraitUri"), v -> account(b, me).portraitUri = v)));
        b.route("POST", "user/mine/set_nickname", c -> withUser(b, c, me -> setProfile(c.param("nickName"), v -> account(b, me).nickname = v)));
        b.route("POST", "user/mine/set_gender", c -> withUser(b, c, me -> setProfile(c.param("gender"), v -> account(b, me).gender = v)));
        b.route("POST", "user/mine/set_signature", c -> withUser(b, c, me -> setProfile(c.param("signature"), v -> account(b, me).signature = v)));
        b.route("POST", "user/mine/set_area", c -> withUser(b, c, me -> {
            String province = CoreRoutes.regionName(c.param("provinceCode"));
            String city = CoreRoutes.regionName(c.param("cityCode"));
            if (province.isEmpty() || city.isEmpty()) return error(ERR_REFUSED, "请选择地区");
            account(b, me).province = province;
            account(b, me).city = city;
            return ok(null);
        }));
        // the profile a first login completes, the user's own info, the phone number, WeChat and CTID bindings
        b.route("POST", "user/set/set_user_info", c -> withUser(b, c, me -> {
            String nick = c.param("nickName");
            if (nick == null || nick.trim().isEmpty()) return error(ERR_REFUSED, "请输入昵称");
            StartRoutes.User u = account(b, me);
            u.nickname = nick;
            if (c.param("portraitUri") != null) u.portraitUri = c.param("portraitUri");
            if (c.param("gender") != null) u.gender = c.param("gender");
            if (c.param("birthday") != null) u.birthday = c.param("birthday");
            if (c.param("province") != null) u.province = c.param("province");
            if (c.param("city") != null) u.city = c.param("city");
            return ok(null);
        }));
        b.route("POST", "chat/user/userinfo", c -> withUser(b, c, me -> {
            String uid = c.param("uid") == null || c.param("uid").isEmpty() ? me : c.param("uid");
            StartRoutes.User u = account(b, uid);
            if (u == null) return error(ERR_NOT_FOUND, "用户不存在");
            int vip = CoreRoutes.vipStatus(b, uid);
            return ok(map("id", uid, "stAccount", u.chatId, "name", u.nickname, "portraitUri", u.portraitUri,
                    "gender", u.gender, "phoneNumber", u.phone, "authStatus", s.authStatus.getOrDefault(uid, 0),
                    "isNameBadge", u.nameBadge, "vipStatus", vip, "vipLevel", vip == 1 ? 1 : 0, "isPrettyChatID", u.prettyChatId));
        }));
        b.route("POST", "chat/user/Check_TradePwd", c -> withUser(b, c, me -> {
            Object refused = checkTradePwd(b, me, c.param("tradePwd"));
            return refused != null ? refused : ok("ok");
        }));
        b.route("POST", "user/set/replace_phone", c -> withUser(b, c, me -> {
            String phone = c.param("phone");
            if (phone == null || !phone.matches("1\\d{10}")) return error(ERR_REFUSED, "手机号格式错误");
            Map<String, Object> card = list(s.cards, me).stream().filter(x -> Integer.valueOf(10).equals(x.get("cardType"))
                    && !Boolean.TRUE.equals(x.get("isUse"))).findFirst().orElse(null);
            if (card == null) return error(ERR_REFUSED, "需要换绑卡");
            if (!StartRoutes.takeCode(StartRoutes.state(b), phone, "replace_phone", c.param("smsCode"))) {
                return error(ERR_REFUSED, "验证码错误");
            }
            account(b, me).phone = phone;
            card.put("isUse", true);
            card.put("useTime", timeText(System.currentTimeMillis()));
            return ok(map("code", OK, "message", "更换成功"));
        }));
        for (String kind : new String[]{"wechat", "CTID"}) {
            b.route("GET", "oauth/" + kind + "/get_bind_state", c -> withUser(b, c, me ->
                    ok(map("state", account(b, me).bound.contains(kind)))));
            b.route("POST", "oauth/" + kind + "/bind", c -> withUser(b, c, me -> {
                if (c.param("code") == null && c.param("bizSeq") == null) return error(ERR_REFUSED, "授权失败");
                account(b, me).bound.add(kind);
                return ok(null, (kind.equals("wechat") ? "微信" : "网络身份") + "绑定成功");
            }));
            b.route("POST", "oauth/" + kind + "/relieve", c -> withUser(b, c, me -> {
                if (!account(b, me).bound.remove(kind)) return error(ERR_REFUSED, "未绑定");
                return ok(null, "已解除" + (kind.equals("wechat") ? "微信" : "网络身份") + "绑定");
            }));
        }
        // close account: applied (status 4) until undone
        b.route("GET", "user/off/query_status", c -> withUser(b, c, me -> {
            boolean applied = account(b, me).logoff != null;
            return ok(map("status", applied ? 4 : 0, "isCanOff", !applied,
                    "desc", applied ? "账号注销申请中，可撤回" : "可以注销"));
        }));
        b.route("POST", "user/off/apply", c -> withUser(b, c, me -> {
            StartRoutes.User user = account(b, me);
            if (user.logoff != null) return error(ERR_REFUSED, "已申请注销");
            if (!StartRoutes.takeCode(StartRoutes.state(b), user.phone, "type106", c.param("smsCode"))) {
                return error(ERR_REFUSED, "验证码错误");
            }
            user.logoff = map("reasonType", c.param("reasonType"), "reason", c.param("reason"));
            return ok(null, "注销申请已提交，处理前可撤回");
        }));
        b.route("POST", "user/off/apply_undo", c -> withUser(b, c, me -> {
            StartRoutes.User user = account(b, me);
            if (user.logoff == null) return error(ERR_REFUSED, "没有注销申请");
            user.logoff = null;
            return ok(null, "已撤回注销申请");
        }));
        b.route("GET", "user/mine/share_link", c -> withUser(b, c, me -> ok(map("shareUrl", b.baseUrl() + "share?u=" + me))));
        b.route("POST", "user/mine/feedback", c -> withUser(b, c, me -> {
            JsonObject body = json(c);
            String suggest = str(body, "suggest");
            if (suggest == null || suggest.trim().isEmpty()) return error(ERR_REFUSED, "请输入反馈内容");
            List<String> imgs = new ArrayList<>();
            if (body.has("imgUrl") && body.get("imgUrl").isJsonArray()) body.getAsJsonArray("imgUrl").forEach(e -> imgs.add(e.getAsString()));
            if (imgs.size() > 9) return error(ERR_REFUSED, "最多9张图片");
            s.feedbacks.add(map("userId", me, "suggest", suggest, "imgUrl", imgs));
            return ok(null);
        }));
        b.route("GET", "user/mine/report_type", c -> ok(map("name", "举报", "value", 1,
                "complainType", List.of(map("name", "色情低俗", "value", 1), map("name", "诈骗", "value", 2),
                        map("name", "侵权", "value", 3)),
                "reasonKind", List.of(map("name", "用户", "value", 0), map("name", "评论", "value", 3)))));
        b.route("POST", "user/mine/report", c -> withUser(b, c, me -> {
            JsonObject body = json(c);
            if (str(body, "reason") == null || str(body, "reason").trim().isEmpty()) return error(ERR_REFUSED, "请输入举报理由");
            s.reports.add(map("userId", me, "report", body.toString()));
            return ok(null);
        }));
        // moment rewards (MicroRoutes' gifts on posts) received and given, newest day first
        b.route("POST", "user/mine/earned_reward", c -> withUser(b, c, me -> ok(page(rewardDays(b, me, true), c))));
        b.route("POST", "user/mine/payed_reward", c -> withUser(b, c, me -> ok(page(rewardDays(b, me, false), c))));
        b.route("POST", "user/mine/my_family", c -> withUser(b, c, me -> {
            List<Object> users = new ArrayList<>();
            for (StartRoutes.User u : invited(b, me)) {
                users.add(map("userId", u.id, "chatId", u.chatId, "nickName", u.nickname,
                        "portraitUri", u.portraitUri, "joinTime", 0, "joinTimeAt", ""));
            }
            return ok(map("total", users.size(), "users", page(users, c)));
        }));

        // ------------------------------------------------ invite (ActivityApiService)
        b.route("GET", "Activity/InviteReg/GetInviteRegInfo", c -> withUser(b, c, me -> ok(map("title", "邀请好友", "subtitle",
                "邀请好友成为邻居", "explain", "好友通过您的邀请码注册即成为您的邻居", "backgroundUrl", "",
                "shareUrl", b.baseUrl() + "share?u=" + me, "shareTitle", "邀请你加入", "shareSubTitle", "", "shareIconUrl", "",
                "isShare", true))));
        b.route("GET", "Activity/InviteReg/InviteList", c -> withUser(b, c, me -> {
            List<Object> out = new ArrayList<>();
            for (StartRoutes.User u : invited(b, me)) {
                out.add(map("nickName", u.nickname, "portraitUri", u.portraitUri, "joinTime", 0, "joinTimeAt", ""));
            }
            return ok(page(out, c));
        }));
        b.route("GET", "Activity/InviteReg/InviteRanking", c -> withUser(b, c, me -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (StartRoutes.User u : StartRoutes.state(b).users.values()) {
                int count = invited(b, u.id).size();
                if (count > 0) out.add(map("nickName", u.nickname, "portraitUri", u.portraitUri, "count", count));
            }
            out.sort((x, y) -> (int) y.get("count") - (int) x.get("count"));
            return ok(out);
        }));
        b.route("GET", "activity/InviteReg/sharing_app", c -> ok(null));

        // ------------------------------------------------ cards, coupons, points, sign-in, level (UserCardService)
        b.route("GET", "card/mall_card_list_use_whb", c -> {
            int type = intParam(c, "cardType", 0);
            List<Object> out = new ArrayList<>();
            for (Object[] x : SHOP) {
                if (type == 0 || type == (int) x[1]) out.add(shopCard(x, "微核币"));
            }
            return ok(out);
        });
        b.route("GET", "card/mall_card_list_use_points", c -> {
            List<Object> out = new ArrayList<>();
            for (Object[] x : SHOP) out.add(shopCard(x, "钻石"));
            return ok(out);
        });
        b.route("POST", "card/order_query_price", c -> {
            Object[] card = shopItem(any(c, "CardID", "cardID"));
            if (card == null) return error(ERR_NOT_FOUND, "商品不存在");
            int quantity = Math.max(1, intParam(c, "Quantity", intParam(c, "quantity", 1)));
            BigDecimal total = BigDecimal.valueOf((int) card[3]).multiply(BigDecimal.valueOf(quantity));
            return ok(map("cardID", card[0], "cardName", card[2], "cardType", card[1], "couponNO", any(c, "CouponNO", "couponNO"),
                    "price", card[3], "quantity", quantity, "totalPrice", total, "payTotalPrice", total,
                    "couponDisPice", BigDecimal.ZERO, "vipDisPice", BigDecimal.ZERO, "couponDisExplain", "", "vipDisExplain", ""));
        });
        b.route("POST", "card/order_affirm_pay", c -> withUser(b, c, me -> {
            Object[] card = shopItem(any(c, "CardID", "cardID"));
            if (card == null) return error(ERR_NOT_FOUND, "商品不存在");
            int quantity = Math.max(1, intParam(c, "Quantity", intParam(c, "quantity", 1)));
            BigDecimal total = BigDecimal.valueOf((int) card[3]).multiply(BigDecimal.valueOf(quantity));
            String pwd = any(c, "TradePwd", "tradePwd");
            Object refused = pay(b, s, me, pwd, MICRO_COIN, total, 5, "购买" + card[2]);
            if (refused != null) return refused;
            List<Object> bought = giveCards(s, me, card, quantity);
            list(s.cardOrders, me).add(map("cardName", card[2], "price", card[3], "quantity", quantity, "totalPrice", total,
                    "payTotalPrice", total, "disExplain", "", "time", String.valueOf(System.currentTimeMillis())));
            return ok(bought);
        }));
        b.route("POST", "card/use_point_exchange", c -> withUser(b, c, me -> {
            Object[] card = shopItem(any(c, "CardID", "cardID"));
            if (card == null) return error(ERR_NOT_FOUND, "商品不存在");
            int quantity = Math.max(1, intParam(c, "Quantity", intParam(c, "quantity", 1)));
            int cost = (int) card[3] * quantity;
            String pwd = any(c, "TradePwd", "tradePwd");
            Object wrong = checkTradePwd(b, me, pwd);
            if (wrong != null) return wrong;
            if (points(s, me) < cost) return error(ERR_BALANCE, "钻石不足");
            addPoints(s, me, -cost, "兑换" + card[2]);
            return ok(giveCards(s, me, card, quantity));
        }));
        b.route("GET", "card/user_card_list", c -> withUser(b, c, me -> {
            int type = intParam(c, "cardType", 0);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> x : list(s.cards, me)) {
                // a used card leaves the list
                if ((type == 0 || type == (int) x.get("cardType")) && !Boolean.TRUE.equals(x.get("isUse"))) out.add(x);
            }
            return ok(page(out, c));
        }));
        b.route("GET", "card/user_card_order_log", c -> withUser(b, c, me -> ok(new ArrayList<>(list(s.cardOrders, me)))));
        for (String p : new String[]{"carduse/use_real_bame_badge_card", "carduse/use_group_push_card", "carduse/use_group_rank_list_card",
                "carduse/use_user_push_card", "carduse/use_user_rank_list_card", "carduse/use_vip_month_card"}) {
            b.route("POST", p, c -> withUser(b, c, me -> {
                for (Map<String, Object> x : list(s.cards, me)) {
                    if (x.get("cardNO").equals(c.param("CardNO"))) {
                        if (Boolean.TRUE.equals(x.get("isUse"))) return error(ERR_REFUSED, "该卡已使用");
                        x.put("isUse", true);
                        if (p.endsWith("use_vip_month_card")) CoreRoutes.addVipDays(b, me, 30);
                        if (p.endsWith("use_real_bame_badge_card")) account(b, me).nameBadge = true;
                        x.put("useTime", timeText(System.currentTimeMillis()));
                        boolean isGroup = p.contains("group");
                        String groupId = any(c, "GroupId", "GroupID");
                        Map<String, Object> group = isGroup ? CoreRoutes.group(CoreRoutes.state(b), groupId) : null;
                        String whose = !isGroup ? "你" : "群「" + (group != null ? group.get("name") : groupId) + "」";
                        if (p.contains("push_card")) {
                            // the pushed group (its name, portrait and secret) or the user
                            s.pushes.add(map("pushDataId", toInt(isGroup ? groupId : me), "pushType", isGroup ? "1" : "3",
                                    "showImg", group != null ? group.get("portraitUri") : isGroup ? "" : account(b, me).portraitUri,
                                    "title", x.get("cardName"), "name", group != null ? group.get("name") : isGroup ? groupId : nickName(b, me),
                                    "remark", "", "groupSecret", group != null ? group.get("groupSecret") : ""));
                            return ok(null, whose + "已上推荐位");
                        }
                        // the dialog the app opens on success shows this message under its title (使用成功, 预约成功)
                        if (p.endsWith("use_vip_month_card")) {
                            return ok(null, "会员已延长30天，有效期至" + timeText(CoreRoutes.state(b).vipUntil.get(me)).substring(0, 10));
                        }
                        if (p.endsWith("use_real_bame_badge_card")) return ok(null, "实名徽章已点亮");
                        return ok(null, whose + "已预约" + c.param("RankingDate") + "的排行榜");
                    }
                }
                return error(ERR_NOT_FOUND, "功能卡不存在");
            }));
        }
        // what is pushed now: the last push card used
        b.route("GET", "CarPush/get_push_info", c -> ok(s.pushes.isEmpty() ? null : s.pushes.get(s.pushes.size() - 1)));
        b.route("GET", "ranking/get_user_allow_group_list", c -> withUser(b, c, me -> ok(userGroups(b, me))));
        b.route("GET", "ranking/get_user_push_group_list", c -> withUser(b, c, me -> ok(userGroups(b, me))));
        b.route("GET", "lottery/get_prize_list", c -> {
            List<Object> out = new ArrayList<>();
            for (Object[] p : s.lotteryPrizes) out.add(map("lotteryIndex", out.size() + 1, "prizeName", p[0]));
            return ok(out);
        });
        b.route("GET", "lottery/get_rule", c -> ok(map("title", "抽奖规则", "ruleItem", List.of("每次抽奖消耗10钻石"))));
        b.route("GET", "lottery/get_winner_list", c -> {
            List<Object> out = new ArrayList<>(s.lotteryWinners);
            Collections.reverse(out);
            return ok(out);
        });
        b.route("GET", "lottery/get_take_count", c -> withUser(b, c, me -> ok(map("takeCount", points(s, me) / 10))));
        b.route("GET", "lottery/user_take_prize", c -> withUser(b, c, me -> {
            if (points(s, me) < 10) return error(ERR_BALANCE, "钻石不足");
            addPoints(s, me, -10, "抽奖");
            int index = new java.util.Random().nextInt(s.lotteryPrizes.size());
            Object[] prize = s.lotteryPrizes.get(index);
            if ((int) prize[1] > 0) {
                addPoints(s, me, (int) prize[1], "抽中" + prize[0]);
                s.lotteryWinners.add(map("time", timeText(System.currentTimeMillis()), "winner", nickName(b, me) + " 抽中了" + prize[0]));
            }
            return ok(map("lotteryIndex", index + 1, "prizeName", prize[0]));
        }));
        // the user's coupons (for a card type, 0 all) not used yet; the used ones and the used cards within the dates
        b.route("GET", "coupon/user_coupon_list", c -> withUser(b, c, me -> {
            int type = intParam(c, "cardType", 0);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> x : list(s.coupons, me)) {
                if (!Boolean.TRUE.equals(x.get("isUse")) && (type == 0 || type == (int) x.get("cardType"))) out.add(x);
            }
            return ok(page(out, c));
        }));
        b.route("GET", "coupon/user_coupon_use_Log", c -> withUser(b, c, me -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> x : list(s.coupons, me)) {
                if (x.get("useTime") != null && inDates(((String) x.get("useTime")).substring(0, 10), c)) {
                    out.add(map("yearsMonth", ((String) x.get("useTime")).substring(0, 7), "useTime", x.get("useTime"),
                            "useExplain", x.get("explain"), "couponName", x.get("couponName"), "disCount", x.get("disCount"), "quantity", 1));
                }
            }
            return ok(page(out, c));
        }));
        b.route("GET", "card/user_card_use_log", c -> withUser(b, c, me -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> x : list(s.cards, me)) {
                if (x.get("useTime") != null && inDates(((String) x.get("useTime")).substring(0, 10), c)) {
                    out.add(map("yearsMonth", ((String) x.get("useTime")).substring(0, 7), "useTime", x.get("useTime"),
                            "useExplain", "使用" + x.get("cardName"), "cardName", x.get("cardName"), "quantity", 1));
                }
            }
            return ok(page(out, c));
        }));
        // the cards taken for diamonds (the points log's exchanges)
        b.route("GET", "card/user_card_exchange_log", c -> withUser(b, c, me -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> x : list(s.pointLogs, me)) {
                if (((String) x.get("sketch")).startsWith("兑换")) {
                    out.add(map("time", x.get("time"), "sketch", x.get("sketch"), "usePoints", -(int) x.get("points")));
                }
            }
            return ok(out);
        }));
        b.route("GET", "points/get_user_points", c -> withUser(b, c, me -> ok(map("userId", toInt(me), "balance", points(s, me),
                "explain", "钻石可兑换功能卡", "updatedAt", System.currentTimeMillis()))));
        // the points log of a kind (0 all, 1 given, 2 exchanged) within the dates (the month shown)
        b.route("GET", "points/get_user_points_log", c -> withUser(b, c, me -> {
            int kind = intParam(c, "kind", 0);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> x : list(s.pointLogs, me)) {
                String day = timeText(Long.parseLong((String) x.get("time"))).substring(0, 10);
                if ((kind == 0 || kind == (int) x.get("kind")) && inDates(day, c)) out.add(x);
            }
            return ok(page(out, c));
        }));
        // the daily task (userActionID 3: the sign-in), finished once the user signed in today
        b.route("GET", "points/user_repeat_task", c -> withUser(b, c, me -> {
            int today = s.signIns.getOrDefault(me, Set.of()).contains(LocalDate.now().toString()) ? 1 : 0;
            return ok(List.of(map("pointsTaskID", 1, "name", "每日签到", "description", "每日签到一次", "points", SIGN_IN_POINTS,
                    "isFinish", today == 1, "todayCount", today, "dailyLimit", 1, "userActionID", 3)));
        }));
        // the once-only tasks not done yet: real-name authentication (6), inviting a friend (10)
        b.route("GET", "points/user_once_task", c -> withUser(b, c, me -> {
            List<Object> out = new ArrayList<>();
            if (s.authStatus.getOrDefault(me, 0) != 2) {
                out.add(map("pointsTaskID", 2, "name", "实名认证", "description", "完成实名认证", "points", AUTH_TASK_POINTS, "userActionID", 6));
            }
            if (invited(b, me).isEmpty()) {
                out.add(map("pointsTaskID", 3, "name", "邀请好友", "description", "邀请一位好友注册", "points", INVITE_TASK_POINTS, "userActionID", 10));
            }
            return ok(out);
        }));
        b.route("GET", "signin/find_today_sign_in_status", c -> withUser(b, c, me -> ok(signInStatus(s, me))));
        b.route("GET", "signin/get_user_sign_in_week", c -> withUser(b, c, me -> {
            List<Object> week = new ArrayList<>();
            LocalDate monday = LocalDate.now().minusDays(LocalDate.now().getDayOfWeek().getValue() - 1);
            Set<String> days = s.signIns.getOrDefault(me, Set.of());
            for (int i = 0; i < 7; i++) {
                String day = monday.plusDays(i).toString();
                week.add(map("date", day, "week", i + 1, "points", 10, "signInStatus", days.contains(day) ? 1 : 0));
            }
            return ok(week);
        }));
        b.route("GET", "signin/user_sign_in", c -> withUser(b, c, me -> {
            String today = LocalDate.now().toString();
            Set<String> days = s.signIns.computeIfAbsent(me, k -> ConcurrentHashMap.newKeySet());
            if (!days.add(today)) return error(ERR_REFUSED, "今日已签到");
            addPoints(s, me, SIGN_IN_POINTS, "签到");
            return ok(signInStatus(s, me));
        }));
        // the level from the experience: LEVEL_EXPER a level, SIGN_IN_EXPER for each day signed in
        b.route("GET", "exper/get_user_exper_level", c -> withUser(b, c, me -> {
            int exper = exper(s, me, LocalDate.MIN);
            int next = (exper / LEVEL_EXPER + 1) * LEVEL_EXPER;
            int vip = CoreRoutes.vipStatus(b, me);
            Long until = CoreRoutes.state(b).vipUntil.get(me);
            return ok(map("userId", toInt(me), "nickName", nickName(b, me), "userLevel", exper / LEVEL_EXPER + 1,
                    "currExper", exper, "nextLevelExper", next, "nextLevelGap", next - exper,
                    "nextLevelRatio", exper % LEVEL_EXPER * 100 / LEVEL_EXPER, "vipStatus", vip, "vipLevel", vip == 1 ? 1 : 0,
                    "vipExpireTime", until == null ? "" : timeText(until), "upSpeed", "每日签到+" + SIGN_IN_EXPER + "经验"));
        }));
        b.route("GET", "exper/get_rank_rrivilege_list", c -> ok(List.of(map("level", 1, "description", "基础特权", "iconUrl", ""))));
        b.route("GET", "exper/get_upgrade_guide_list", c -> ok(List.of(map("name", "每日签到", "description", "签到得经验", "experValue", SIGN_IN_EXPER))));
        b.route("GET", "ranking/get_all_preview", c -> {
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < RANKINGS.length; i++) {
                out.add(map("pankingID", i + 1, "pankingName", RANKINGS[i][0], "pankingIcon", "", "explain", RANKINGS[i][1],
                        "title", RANKINGS[i][0], "photos", List.of()));
            }
            return ok(out);
        });
        b.route("GET", "ranking/get_ranking_info", c -> {
            int id = intParam(c, "pankingID", 1);
            if (id < 1 || id > RANKINGS.length) return error(ERR_NOT_FOUND, "榜单不存在");
            return ok(map("pankingID", id, "pankingName", RANKINGS[id - 1][0], "explain", RANKINGS[id - 1][1],
                    "ruleItem", List.of(RANKINGS[id - 1][1], "签到一天得" + SIGN_IN_EXPER + "经验、" + SIGN_IN_POINTS + "钻石")));
        });
        // 风云榜 (1): today's experience; the user's own row is ranked among all users
        b.route("GET", "ranking/get_user_today_exper", c -> withUser(b, c, me -> {
            int mine = exper(s, me, LocalDate.now());
            int rank = 1;
            for (String u : StartRoutes.state(b).users.keySet()) {
                if (exper(s, u, LocalDate.now()) > mine) rank++;
            }
            return ok(rankingUser(b, s, me, rank, "exper", mine));
        }));
        b.route("GET", "ranking/rankings_user_wind", c -> ok(page(ranking(b, s, "exper", u -> exper(s, u, LocalDate.now())), c)));
        String[] periods = {"day", "week", "month"};
        for (int i = 0; i < 3; i++) {
            int period = i;
            b.route("GET", "ranking/rankings_exper_" + periods[i], c -> ok(ranking(b, s, "exper", u -> exper(s, u, periodStart(period)))));
            b.route("GET", "ranking/rankings_points_" + periods[i], c -> ok(ranking(b, s, "points", u -> pointsEarned(s, u, periodStart(period)))));
        }
        b.route("GET", "ranking/rankings_group_wind", c -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> g : CoreRoutes.state(b).groups.values()) {
                out.add(map("groupSecret", g.get("groupSecret"), "rank", out.size() + 1, "bookingTime", "",
                        "rankingDate", LocalDate.now().toString(), "groupID", g.get("groupID"), "name", g.get("name"),
                        "groupNo", g.get("groupNo"), "portraitUri", g.get("portraitUri"), "intro", g.get("intro")));
            }
            return ok(page(out, c));
        });
    }

    // ------------------------------------------------------------------ money

    /** Moves money out of the payer's balance after the pay password and the balance check. */
    static synchronized Object pay(Backend b, State s, String payer, String tradePwd, String coinId, BigDecimal money,
                                   int kind, String desc) {
        Object wrong = checkTradePwd(b, payer, tradePwd);
        if (wrong != null) return wrong;
        if (coinId == null || money == null || money.signum() <= 0) return error(ERR_REFUSED, "金额错误");
        if (balance(b, payer, coinId).compareTo(money) < 0) return error(ERR_BALANCE, "余额不足");
        credit(b, s, payer, coinId, money.negate(), kind, desc);
        return null;
    }

    /** A transfer that the order flow itself authorises (no pay password), still bounded by the balance. */
    static synchronized Object moveNoPwd(Backend b, State s, String from, String to, String coinId, BigDecimal money, int kind, String desc) {
        if (balance(b, from, coinId).compareTo(money) < 0) return error(ERR_BALANCE, "保证金不足");
        credit(b, s, from, coinId, money.negate(), kind, desc);
        credit(b, s, to, coinId, money, kind, desc);
        return null;
    }

    /** The pay password as the app sends it: hashed three times, or (for the calls that send it as typed) plain. */
    static Object checkTradePwd(Backend b, String userId, String sent) {
        Map<String, String> passwords = b.state("tradePwd", ConcurrentHashMap::new);
        String expected = passwords.get(userId);
        if (expected == null) return error(ERR_TRADE_PASSWORD, "请先设置支付密码");
        if (sent == null || !(expected.equals(sent) || expected.equals(md5x3(sent)))) return error(ERR_TRADE_PASSWORD, "支付密码错误");
        return null;
    }

    public static BigDecimal balance(Backend b, String userId, String coinId) {
        Map<String, Map<String, BigDecimal>> balances = b.state("balances", ConcurrentHashMap::new);
        return balances.getOrDefault(userId, Collections.emptyMap()).getOrDefault(coinId, BigDecimal.ZERO);
    }

    static void credit(Backend b, State s, String userId, String coinId, BigDecimal money, int kind, String desc) {
        Map<String, Map<String, BigDecimal>> balances = b.state("balances", ConcurrentHashMap::new);
        balances.computeIfAbsent(userId, k -> new ConcurrentHashMap<>()).merge(coinId, money, BigDecimal::add);
        long now = System.currentTimeMillis();
        list(s.bills, userId).add(map("id", s.nextId(), "coinId", coinId, "coinName", coinName(coinId), "kind", kind,
                "kindName", desc, "desc", desc, "money", money, "balance", balance(b, userId, coinId),
                "time", timeText(now), "timestamp", now, "createTime", now, "yearsMonth", LocalDate.now().toString().substring(0, 7)));
    }

    /** The receiver's gift earnings (yuan) from a tip or gift, or taken out (negative), with its record for the tips bills. */
    public static void earn(Backend b, String userId, BigDecimal money, String kindName, String desc) {
        State s = state(b);
        Map<String, Map<String, BigDecimal>> balances = b.state("balances", ConcurrentHashMap::new);
        balances.computeIfAbsent(userId, k -> new ConcurrentHashMap<>()).merge(EARNINGS, money, BigDecimal::add);
        long now = System.currentTimeMillis();
        list(s.earnings, userId).add(map("id", s.nextId(), "coinId", 0, "coinName", "打赏收益", "kind", 1, "kindName", kindName,
                "desc", desc, "money", money, "balance", balance(b, userId, EARNINGS), "time", timeText(now), "timestamp", now,
                "yearsMonth", timeText(now).substring(0, 7)));
    }

    /** Creates a third-party recharge order: amount of coinId for price (cash). */
    static String newPayOrder(State s, String userId, String coinId, BigDecimal amount, BigDecimal price) {
        String number = "P" + s.nextId();
        s.payOrders.put(number, map("orderNumber", number, "userId", userId, "coinId", coinId, "amount", amount,
                "price", price, "paid", false, "time", System.currentTimeMillis()));
        return number;
    }

    /** The payment provider reports the order paid (a test's own call): its amount is credited once. */
    public static synchronized boolean markPaid(Backend b, String orderNumber) {
        State s = state(b);
        Map<String, Object> order = s.payOrders.get(orderNumber);
        if (order == null || Boolean.TRUE.equals(order.get("paid"))) return false;
        deliver(b, s, order);
        return true;
    }

    private static void deliver(Backend b, State s, Map<String, Object> order) {
        order.put("paid", true);
        if (order.get("coinId") == null) {
            CoreRoutes.deliver(b, order);
        } else {
            credit(b, s, (String) order.get("userId"), (String) order.get("coinId"), (BigDecimal) order.get("amount"), 1, "充值");
        }
    }

    static BigDecimal fee(BigDecimal money) {
        return money.multiply(new BigDecimal("0.01")).setScale(2, RoundingMode.HALF_UP);
    }

    // ------------------------------------------------------------------ helpers

    private static Map<String, Object> currency(Backend b, String me, String coinId) {
        return map("coinId", coinId, "balance", balance(b, me, coinId), "currencyName", coinName(coinId), "currencyLogo", "",
                "enSigns", coinId, "transferPoundage", BigDecimal.ZERO, "price", BigDecimal.ONE, "market", balance(b, me, coinId),
                "isCashTransfer", true, "isRecharge", true, "isTransferOut", true, "isExchange", true, "isICO", false);
    }

    private static Map<String, Object> overview(Backend b, State s, String me) {
        return map("userID", toInt(me), "whbBalance", balance(b, me, MICRO_COIN).toPlainString(),
                "cnyBalance", balance(b, me, CASH).toPlainString(), "userEranBalance", balance(b, me, EARNINGS).toPlainString(),
                "bankCardCount", list(s.bankCards, me).size(), "cardCount", list(s.cards, me).size(),
                "couponCount", list(s.coupons, me).stream().filter(x -> !Boolean.TRUE.equals(x.get("isUse"))).count());
    }

    private static Map<String, Object> takeOutRecord(State s, String me, String coin, BigDecimal money, BigDecimal fee,
                                                     String address, String remark) {
        return map("takeCashId", s.nextId(), "userId", me, "coinID", coin, "coinName", coinName(coin), "money", money,
                "poundage", fee, "actualMoney", money, "status", 0, "statusDesc", "审核中", "applyTime", System.currentTimeMillis(),
                "remark", remark == null ? (address == null ? "" : address) : remark);
    }

    /** An 18-digit resident ID number with a valid birth date and check digit (GB 11643: ISO 7064 MOD 11-2). */
    static boolean idCardValid(String id) {
        if (!id.matches("\\d{17}[\\dXx]")) return false;
        try {
            LocalDate.parse(id.substring(6, 14), java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
        } catch (java.time.format.DateTimeParseException e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * ((1 << (17 - i)) % 11);
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    private static Map<String, Object> authStatus(State s, String userId) {
        int status = userId == null ? 0 : s.authStatus.getOrDefault(userId, 0);
        Map<String, Object> info = userId == null ? Map.of() : s.authInfo.getOrDefault(userId, Map.of());
        return map("authStatus", status, "realName", info.get("realName"), "idNo", info.get("idCard"),
                "isLock", false, "isReport", false, "isFoul", false);
    }

    /** Experience earned since the day: SIGN_IN_EXPER for each day signed in. */
    private static int exper(State s, String userId, LocalDate from) {
        int days = 0;
        for (String day : s.signIns.getOrDefault(userId, Set.of())) {
            if (!LocalDate.parse(day).isBefore(from)) days++;
        }
        return days * SIGN_IN_EXPER;
    }

    /** Diamonds earned (not spent) since the day. */
    private static int pointsEarned(State s, String userId, LocalDate from) {
        long since = from.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        int sum = 0;
        for (Map<String, Object> x : list(s.pointLogs, userId)) {
            if ((int) x.get("points") > 0 && Long.parseLong((String) x.get("time")) >= since) sum += (int) x.get("points");
        }
        return sum;
    }

    /** The first day of today's day (0), week (1) or month (2). */
    private static LocalDate periodStart(int period) {
        LocalDate today = LocalDate.now();
        return period == 0 ? today : period == 1 ? today.minusDays(today.getDayOfWeek().getValue() - 1) : today.withDayOfMonth(1);
    }

    /** The users with a score above 0, highest first, as RankingUser rows (the score as field "exper" or "points"). */
    private static List<Object> ranking(Backend b, State s, String field, java.util.function.ToIntFunction<String> score) {
        List<String> users = new ArrayList<>(StartRoutes.state(b).users.keySet());
        users.removeIf(u -> score.applyAsInt(u) <= 0);
        users.sort(java.util.Comparator.comparingInt(score).reversed());
        List<Object> out = new ArrayList<>();
        for (String u : users) out.add(rankingUser(b, s, u, out.size() + 1, field, score.applyAsInt(u)));
        return out;
    }

    /** The user as a ranking row of the given rank, with the user's experience. */
    static Map<String, Object> rankingUser(Backend b, String userId, int rank) {
        return rankingUser(b, state(b), userId, rank, "exper", exper(state(b), userId, LocalDate.MIN));
    }

    private static Map<String, Object> rankingUser(Backend b, State s, String userId, int rank, String field, int score) {
        StartRoutes.User u = StartRoutes.state(b).users.get(userId);
        int vip = CoreRoutes.vipStatus(b, userId);
        return map("userID", toInt(userId), "chatID", u == null ? userId : u.chatId, "nickName", nickName(b, userId),
                "portraitUri", u == null ? "" : u.portraitUri, "rank", rank, field, BigDecimal.valueOf(score),
                "level", exper(s, userId, LocalDate.MIN) / LEVEL_EXPER + 1, "vipStatus", vip, "vipLevel", vip == 1 ? 1 : 0,
                "isPretty", u != null && u.prettyChatId, "isHot", false, "isNew", false, "rankingDate", LocalDate.now().toString(), "bookingTime", "");
    }

    /** The moment rewards the user received (earned) or gave, by day, newest first (MyRewardDayList). */
    private static List<Object> rewardDays(Backend b, String me, boolean earned) {
        List<Map<String, Object>> rewards = new ArrayList<>();
        synchronized (MicroRoutes.state(b).posts) {
            for (MicroRoutes.Post p : MicroRoutes.state(b).posts) {
                synchronized (p.rewards) {
                    for (Map<String, Object> r : p.rewards) {
                        @SuppressWarnings("unchecked") Map<String, Object> from = (Map<String, Object>) r.get("fromUser");
                        String other = earned ? String.valueOf(from.get("userId")) : p.userId;
                        if (earned ? me.equals(p.userId) : me.equals(from.get("userId"))) {
                            // the author's side in the yuan the gift earned him (FinancialRoutes.earn), the sender's in its price
                            Object money = earned ? LiveRoutes.CASH_PER_COIN.multiply((BigDecimal) r.get("coinPrice")) : r.get("coinPrice");
                            rewards.add(map("createTime", r.get("createTime"), "userId", other, "money", money,
                                    "nickName", nickName(b, other), "portraitUri", "", "rewardSource", "打赏" + r.get("giftName")));
                        }
                    }
                }
            }
        }
        rewards.sort(java.util.Comparator.comparingLong((Map<String, Object> r) -> (long) r.get("createTime")).reversed());
        Map<LocalDate, Map<String, Object>> days = new LinkedHashMap<>();
        for (Map<String, Object> r : rewards) {
            LocalDate day = java.time.Instant.ofEpochMilli((long) r.get("createTime")).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
            Map<String, Object> d = days.computeIfAbsent(day, k -> map("year", k.getYear(), "month", k.getMonthValue(),
                    "day", k.getDayOfMonth(), "showTitle", k.toString(), "totalMoney", BigDecimal.ZERO, "details", new ArrayList<>()));
            d.put("totalMoney", ((BigDecimal) d.get("totalMoney")).add((BigDecimal) r.get("money")));
            @SuppressWarnings("unchecked") List<Object> details = (List<Object>) d.get("details");
            details.add(r);
        }
        return new ArrayList<>(days.values());
    }

    /** Whether the day (yyyy-MM-dd) lies within the request's startDate..endDate (either may be absent). */
    private static boolean inDates(String day, Backend.Call c) {
        String from = c.param("startDate");
        String to = c.param("endDate");
        return (from == null || from.isEmpty() || day.compareTo(from.substring(0, Math.min(10, from.length()))) >= 0) && (to == null || to.isEmpty() || day.compareTo(to) <= 0);
    }

    private static Map<String, Object> signInStatus(State s, String me) {
        boolean signed = s.signIns.getOrDefault(me, Set.of()).contains(LocalDate.now().toString());
        return map("userID", toInt(me), "signInStatus", signed ? 1 : 0, "date", LocalDate.now().toString(),
                "week", LocalDate.now().getDayOfWeek().getValue());
    }

    private static Map<String, Object> shopCard(Object[] x, String unit) {
        return map("cardID", x[0], "cardType", x[1], "cardName", x[2], "price", x[3], "originalPrice", x[3], "priceUnit", unit,
                "scope", "本人", "explain", x[2], "discountDesc", "", "validDaysDesc", "30天");
    }

    private static Object[] shopItem(String cardId) {
        for (Object[] x : SHOP) {
            if (String.valueOf(x[0]).equals(cardId)) return x;
        }
        return null;
    }

    private static List<Object> giveCards(State s, String me, Object[] card, int quantity) {
        List<Object> bought = new ArrayList<>();
        for (int i = 0; i < quantity; i++) {
            Map<String, Object> owned = map("cardNO", "K" + s.nextId(), "cardName", card[2], "cardType", card[1],
                    "scope", "本人", "explain", card[2], "isUse", false, "getTime", LocalDate.now().toString(),
                    "expireDate", LocalDate.now().plusDays(30).toString());
            list(s.cards, me).add(owned);
            bought.add(owned);
        }
        return bought;
    }

    private static int points(State s, String me) {
        int sum = 0;
        for (Map<String, Object> x : list(s.pointLogs, me)) sum += (int) x.get("points");
        return sum;
    }

    static void addPoints(State s, String me, int points, String sketch) {
        list(s.pointLogs, me).add(map("time", String.valueOf(System.currentTimeMillis()), "kind", points > 0 ? 1 : 2,
                "sketch", sketch, "points", points));
    }

    private static List<Object> orders(State s, String role, String me, int status) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> o : s.rechargeOrders.values()) {
            if (me.equals(o.get(role)) && (status == 99 || status == (int) o.get("status"))) out.add(o);
        }
        return out;
    }

    private static List<Object> appeals(State s, String role, String me) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> a : s.appeals.values()) {
            if (me.equals(a.get(role))) out.add(a);
        }
        return out;
    }

    /** Times of the order screens as the app parses them ("yyyy-MM-dd HH:mm:ss", local time). */
    static String timeText(long millis) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.getDefault()).format(new java.util.Date(millis));
    }

    private static void setStatus(Map<String, Object> o, int status, String desc) {
        o.put("status", status);
        o.put("statusdesc", desc);
    }

    private static Object find(List<Map<String, Object>> items, String key, String value) {
        for (Map<String, Object> x : items) {
            if (x.get(key).equals(value)) return ok(x);
        }
        return error(ERR_NOT_FOUND, "记录不存在");
    }

    interface UserRoute {
        Object handle(String userId) throws Exception;
    }

    /** Answers for the signed-in user of the request (its access token), or refuses. */
    static Object withUser(Backend b, Backend.Call c, UserRoute route) throws Exception {
        String userId = b.userId(c);
        return userId == null ? error(ERR_NOT_LOGGED_IN, "请先登录") : route.handle(userId);
    }

    /** The account of a user (the start routes' users: the one user record). */
    static StartRoutes.User account(Backend b, String userId) {
        return StartRoutes.state(b).users.get(userId);
    }

    private static Object setProfile(String value, java.util.function.Consumer<String> field) {
        if (value == null || value.trim().isEmpty()) return error(ERR_REFUSED, "内容不能为空");
        field.accept(value);
        return ok(null);
    }

    /** The users the user invited (those whose inviter is the user). */
    private static List<StartRoutes.User> invited(Backend b, String me) {
        List<StartRoutes.User> out = new ArrayList<>();
        for (StartRoutes.User u : StartRoutes.state(b).users.values()) {
            if (me.equals(u.inviterId)) out.add(u);
        }
        return out;
    }

    /** The groups (CoreRoutes' groups) that the user is a member of, with the next days a ranking can be booked for. */
    private static List<Object> userGroups(Backend b, String me) {
        List<Object> out = new ArrayList<>();
        List<String> dates = new ArrayList<>();
        for (int i = 1; i <= 7; i++) dates.add(LocalDate.now().plusDays(i).toString());
        for (Map<String, Object> g : CoreRoutes.state(b).groups.values()) {
            if (ImRoutes.groupMembers(b, String.valueOf(g.get("groupID"))).contains(me)) {
                out.add(map("id", g.get("groupID"), "name", g.get("name"), "creatorId", g.get("creatorId"),
                        "portraitUri", g.get("portraitUri"), "groupNo", g.get("groupNo"), "rankingDates", dates, "intro", g.get("intro")));
            }
        }
        return out;
    }

    private static String nickName(Backend b, String userId) {
        StartRoutes.User u = account(b, userId);
        return u == null || u.nickname == null ? "用户" + userId : u.nickname;
    }

    /** The MerchantInfo field prefix of a pay way (Payment.PAYWAY_*), or null. */
    private static String payWay(String payWay) {
        return "1".equals(payWay) ? "alipay" : "2".equals(payWay) ? "wechat" : "3".equals(payWay) ? "bankCard" : null;
    }

    private static String bankName(String bankId) {
        switch (bankId) {
            case "1": return "工商银行";
            case "2": return "建设银行";
            case "3": return "农业银行";
            default: return null;
        }
    }

    static String coinName(String coinId) {
        if (coinId == null) return "";
        switch (coinId) {
            case CASH: return "现金";
            case POINTS: return "微核积分";
            case MICRO_COIN: return "微核币";
            case BRT: return "BRT";
            default: return coinId;
        }
    }

    static List<Map<String, Object>> list(Map<String, List<Map<String, Object>>> byUser, String userId) {
        return byUser.computeIfAbsent(userId, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    static List<Object> page(List<?> all, Backend.Call c) {
        int page = Math.max(1, intParam(c, "page", 1));
        int size = Math.max(1, intParam(c, "pageSize", intParam(c, "limit", 20)));
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static JsonObject json(Backend.Call c) {
        JsonElement e = c.json();
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static String str(JsonObject o, String name) {
        return o != null && o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    /** A "yyyy-MM-dd HH:mm:ss" time as the app sends it (local time) in epoch ms, or def when absent. */
    static long millis(String time, long def) {
        if (time == null || time.isEmpty()) return def;
        return java.time.LocalDateTime.parse(time.replace(' ', 'T')).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    static int intParam(Backend.Call c, String name, int def) {
        try {
            return Integer.parseInt(c.param(name));
        } catch (RuntimeException e) {
            return def;
        }
    }

    /** The first of the names the field is sent under. */
    static String any(Backend.Call c, String... names) {
        for (String n : names) {
            if (c.param(n) != null) return c.param(n);
        }
        return null;
    }

    static BigDecimal decimal(String text) {
        try {
            return text == null ? null : new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static int toInt(String id) {
        try {
            return Integer.parseInt(id);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public static String md5x3(String text) {
        return md5(md5(md5(text)));
    }

    private static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("domainCode", OK);
        m.put("code", OK);
        m.put("message", "success");
        m.put("data", data);
        return m;
    }

    /** A success whose message the app shows: it says what happened. */
    public static Map<String, Object> ok(Object data, String message) {
        Map<String, Object> m = ok(data);
        m.put("message", message);
        return m;
    }

    public static Map<String, Object> error(int code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("domainCode", code);
        m.put("code", code);
        m.put("message", message);
        m.put("data", null);
        return m;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}

// Stand-in for the app's backend: money: wallet, balance, top-up, withdraw, cards, bills, deposit, credit, fleet routes.
package stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A user's money is user.balance (yuan, string), as HomeRoutes keeps it. It is split into the user's virtual
 * accounts ("moneyAccounts"): the basic account (basic:true) holds what the others don't, the others keep their own
 * money and withdrawable part. Money moves are logged in "moneyLogs" (newest first), which also make the bills.
 * Deposits are HomeRoutes' "deposits" (status frozen / unfrozen); unfreezing gives the money back to the balance.
 * Seed log entries may give "daysAgo" instead of a createTime; it is fixed on first read.
 * Top-up orders stay "unpaid": no payment service reaches this server.
 */
final class MoneyRoutes {

    private MoneyRoutes() {
    }

    static void register(final StubServer s) {
        s.post("Money/Summary", true, c -> {
            JSONObject u = c.user();
            BigDecimal withdraw = BigDecimal.ZERO;
            for (JSONObject a : accounts(s, u)) {
                withdraw = withdraw.add(money(a.getString("withdrawMoney")));
            }
            BigDecimal deposit = BigDecimal.ZERO;
            for (JSONObject d : mine(s, "deposits", u)) {
                if ("frozen".equals(d.getString("status"))) {
                    deposit = deposit.add(money(d.getString("money")));
                }
            }
            BigDecimal total = money(u.getString("balance"));
            JSONObject r = new JSONObject(true);
            r.put("money", yuan(total));
            r.put("moneyWithdraw", yuan(withdraw));
            r.put("moneyUnwithdrawDeposit", yuan(deposit));
            r.put("moneyUnwithdrawOthers", yuan(total.subtract(withdraw)));
            return c.ok(r);
        });

        s.post("Money/ChangeLog", true, c -> c.ok(c.page(logs(s, c, "moneyLogs"))));
        s.post("Bill/List", true, c -> c.ok(c.page(logs(s, c, "moneyLogs"))));

        s.post("Bill/Summary", true, c -> {
            BigDecimal in = BigDecimal.ZERO;
            BigDecimal out = BigDecimal.ZERO;
            for (Object o : logs(s, c, "moneyLogs")) {
                JSONObject l = (JSONObject) o;
                BigDecimal v = money(l.getString("changeValue"));
                if (l.getIntValue("changeType") < 0) {
                    out = out.add(v);
                } else {
                    in = in.add(v);
                }
            }
            JSONObject r = new JSONObject(true);
            r.put("total", yuan(in.subtract(out)));
            r.put("income", yuan(in));
            r.put("expenditure", yuan(out));
            return c.ok(r);
        });

        s.post("UserVirtualAccount/List", true, c -> {
            JSONArray out = new JSONArray();
            for (JSONObject a : accounts(s, c.user())) {
                JSONObject v = new JSONObject(true);
                v.put("displayName", a.getString("displayName"));
                v.put("realAccountId", a.getString("realAccountId"));
                out.add(v);
            }
            return c.ok(out);
        });

        s.post("UserVirtualAccount/Money/List", true, c -> {
            JSONArray out = new JSONArray();
            for (JSONObject a : accounts(s, c.user())) {
                JSONObject v = new JSONObject(true);
                v.put("displayName", a.getString("displayName"));
                v.put("realAccountId", a.getString("realAccountId"));
                v.put("money", a.getString("money"));
                v.put("withdrawMoney", a.getString("withdrawMoney"));
                out.add(v);
            }
            return c.ok(out);
        });

        s.post("MoneyRecharge/CreateOrder", true, c -> {
            BigDecimal amount;
            try {
                amount = new BigDecimal(c.text("money"));
            } catch (NumberFormatException e) {
                return c.fail("请输入正确的金额");
            }
            if (amount.signum() <= 0) {
                return c.fail("请输入正确的金额");
            }
            String payType = c.text("payType");
            if (!"AliPay".equals(payType) && !"WeixinPay".equals(payType)) {
                return c.fail("不支持的支付方式");
            }
            JSONObject order = new JSONObject(true);
            order.put("orderNo", s.nextId("RC"));
            order.put("userId", c.user().getString("id"));
            order.put("money", yuan(amount));
            order.put("payType", payType);
            order.put("status", "unpaid");
            s.list("rechargeOrders").add(order);
            return c.ok(payRequest(s, order, "balance", "余额充值"));
        });

        // an order is credited once, when its payment has arrived
        s.post("MoneyRecharge/CheckResult", true, c -> {
            JSONObject order = s.find("rechargeOrders", "orderNo", c.text("orderNo"));
            JSONObject u = c.user();
            if (order == null || !u.getString("id").equals(order.getString("userId"))) {
                return c.fail("订单不存在");
            }
            if ("credited".equals(order.getString("status"))) {
                return c.ok(null);
            }
            if (!"paid".equals(order.getString("status"))) {
                return c.fail("支付未完成");
            }
            order.put("status", "credited");
            BigDecimal amount = money(order.getString("money"));
            u.put("balance", yuan(money(u.getString("balance")).add(amount)));
            log(s, u, basic(s, u), "充值", "余额充值", 1, amount);
            return c.ok(null);
        });

        s.post("Bank/List", true, c -> c.ok(s.list("banks")));

        s.post("BankCard/List", true, c -> c.ok(c.page(array(mine(s, "bankCards", c.user())))));

        s.post("BankCard/Add", true, c -> {
            String number = c.text("bankcardnumber");
            JSONObject bank = s.find("banks", "code", c.text("bankcode"));
            if (bank == null) {
                return c.fail("请选择银行");
            }
            if (number.length() < 6 || number.length() > 30 || !number.matches("\\d+")) {
                return c.fail("请输入正确的银行卡号");
            }
            if (c.text("province").isEmpty()) {
                return c.fail("请选择银行卡开户地");
            }
            for (JSONObject card : mine(s, "bankCards", c.user())) {
                if (number.equals(card.getString("bankCardNumber"))) {
                    return c.fail("该银行卡已添加");
                }
            }
            JSONObject card = new JSONObject(true);
            card.put("id", s.nextId("bc"));
            card.put("userId", c.user().getString("id"));
            card.put("bankName", bank.getString("name"));
            card.put("bankCode", bank.getString("code"));
            card.put("bankCardNumber", number);
            card.put("icon", bank.getString("logoUrl"));
            card.put("backgroundImageUrl", "");
            card.put("province", c.text("province"));
            card.put("city", c.text("city"));
            card.put("needComplete", "0");
            card.put("isDefault", 0);
            s.list("bankCards").add(card);
            return c.ok(card.getString("id"));
        });

        s.post("BankCard/Update", true, c -> {
            JSONObject card = card(s, c, c.text("id"));
            if (card == null) {
                return c.fail("银行卡不存在");
            }
            if (c.text("province").isEmpty()) {
                return c.fail("请选择银行卡开户地");
            }
            card.put("province", c.text("province"));
            card.put("city", c.text("city"));
            card.put("needComplete", "0");
            return c.ok(card.getString("id"));
        });

        s.post("BankCard/Delete", true, c -> {
            JSONObject card = card(s, c, c.text("id"));
            if (card == null) {
                return c.fail("银行卡不存在");
            }
            s.list("bankCards").remove(card);
            return c.ok("删除成功", null);
        });

        s.post("Money/Withdraw", true, c -> {
            JSONObject u = c.user();
            JSONObject card = card(s, c, c.text("bankCardId"));
            if (card == null) {
                return c.fail("请选择银行卡");
            }
            if ("1".equals(card.getString("needComplete"))) {
                return c.fail("请补全银行卡信息");
            }
            JSONObject account = null;
            for (JSONObject a : accounts(s, u)) {
                if (a.getString("realAccountId").equals(c.text("realAccountId"))) {
                    account = a;
                }
            }
            if (account == null) {
                return c.fail("请选择提现账户");
            }
            BigDecimal amount = amount(c.text("money"));
            if (amount == null) {
                return c.fail("请输入正确的提现金额");
            }
            if (amount.compareTo(money(account.getString("withdrawMoney"))) > 0) {
                return c.fail("提现金额超出可提现余额");
            }
            JSONObject stored = stored(s, u, account.getString("realAccountId"));
            if (stored != null) {
                stored.put("money", yuan(money(stored.getString("money")).subtract(amount)));
                stored.put("withdrawMoney", yuan(money(stored.getString("withdrawMoney")).subtract(amount)));
            }
            u.put("balance", yuan(money(u.getString("balance")).subtract(amount)));
            JSONObject w = new JSONObject(true);
            w.put("id", Integer.parseInt(s.nextId("")));
            w.put("userId", u.getString("id"));
            w.put("money", yuan(amount));
            w.put("bankName", card.getString("bankName"));
            w.put("bankCardNumber", card.getString("bankCardNumber"));
            w.put("status", 0);
            w.put("createTime", now());
            w.put("remark", "");
            s.list("withdrawLogs").add(0, w);
            log(s, u, account, "提现", "提现至" + card.getString("bankName"), -1, amount);
            return c.ok("提现申请已提交", null);
        });

        s.post("Money/WithdrawLog", true, c -> c.ok(c.page(array(mine(s, "withdrawLogs", c.user())))));

        s.post("Deposit/Summary", true, c -> {
            BigDecimal frozen = BigDecimal.ZERO;
            for (JSONObject d : mine(s, "deposits", c.user())) {
                if ("frozen".equals(d.getString("status"))) {
                    frozen = frozen.add(money(d.getString("money")));
                }
            }
            return c.ok(yuan(frozen));
        });

        s.post("Deposit/List", true, c -> {
            String status = c.text("status");
            String month = month(c);
            JSONArray out = new JSONArray();
            for (JSONObject d : mine(s, "deposits", c.user())) {
                JSONObject v = deposit(d);
                if ((status.isEmpty() || status.equals(v.getString("status")))
                        && (month == null || v.getString("createTime").startsWith(month))) {
                    out.add(v);
                }
            }
            return c.ok(c.page(out));
        });

        s.post("Deposit/Unfreeze", true, c -> {
            JSONObject u = c.user();
            JSONObject d = null;
            for (JSONObject x : mine(s, "deposits", u)) {
                if (deposit(x).getString("id").equals(c.text("id"))) {
                    d = x;
                }
            }
            if (d == null) {
                return c.fail("保证金不存在");
            }
            if (!"frozen".equals(d.getString("status"))) {
                return c.fail("该保证金已解冻");
            }
            d.put("status", "unfrozen");
            BigDecimal amount = money(d.getString("money"));
            u.put("balance", yuan(money(u.getString("balance")).add(amount)));
            log(s, u, basic(s, u), "保证金解冻", "运单" + d.getString("waybillNo") + "保证金解冻", 1, amount);
            return c.ok(null);
        });

        s.post("Credit/Summary", true, c -> {
            JSONObject u = c.user();
            JSONObject r = new JSONObject(true);
            r.put("score", u.getString("creditScore"));
            r.put("levelName", u.getString("creditLevel"));
            return c.ok(r);
        });

        s.post("Credit/ChangeLog", true, c -> c.ok(c.page(logs(s, c, "creditLogs"))));

        s.post("Credit/CreditImproveMethods", true, c -> c.ok(s.list("creditImproveMethods")));

        // the fleets the driver drives for, each with its accounts
        s.post("Shipper/TransportEnterprise/List", true, c -> {
            JSONArray out = new JSONArray();
            for (Object o : s.list("fleets")) {
                JSONObject f = (JSONObject) o;
                if (f.getJSONArray("memberIds").contains(c.user().getString("id"))) {
                    JSONObject v = new JSONObject(true);
                    v.put("id", f.getString("id"));
                    v.put("name", f.getString("name"));
                    v.put("accountList", f.getJSONArray("accounts"));
                    out.add(v);
                }
            }
            return c.ok(out);
        });

        s.post("TransportEnterprise/ChangeLogList", true, c -> {
            JSONObject f = fleet(s, c, c.text("transportId"));
            if (f == null) {
                return c.fail("车队不存在");
            }
            JSONArray out = new JSONArray();
            for (Object o : s.list("fleetLogs")) {
                JSONObject l = stamp((JSONObject) o);
                if (f.getString("id").equals(l.getString("transportId"))) {
                    out.add(l);
                }
            }
            return c.ok(c.page(out));
        });

        s.post("TransportEnterpriseBank/List", true, c -> {
            JSONObject f = fleet(s, c, c.text("transportId"));
            return f == null ? c.fail("车队不存在") : c.ok(f.getJSONArray("banks"));
        });

        s.post("TransportEnterpriseMoney/Withdraw", true, c -> {
            JSONObject f = fleet(s, c, c.text("transportId"));
            if (f == null) {
                return c.fail("车队不存在");
            }
            JSONObject bank = null;
            for (Object o : f.getJSONArray("banks")) {
                if (((JSONObject) o).getString("id").equals(c.text("bankCardId"))) {
                    bank = (JSONObject) o;
                }
            }
            if (bank == null) {
                return c.fail("请选择银行卡");
            }
            JSONObject account = null;
            for (Object o : f.getJSONArray("accounts")) {
                if (((JSONObject) o).getString("realAccountId").equals(c.text("realAccountId"))) {
                    account = (JSONObject) o;
                }
            }
            if (account == null) {
                return c.fail("请选择提现账户");
            }
            BigDecimal amount = amount(c.text("money"));
            if (amount == null) {
                return c.fail("请输入正确的提现金额");
            }
            if (amount.compareTo(money(account.getString("moneyWithdraw"))) > 0) {
                return c.fail("提现金额超出可提现余额");
            }
            account.put("moneyWithdraw", yuan(money(account.getString("moneyWithdraw")).subtract(amount)));
            JSONObject w = new JSONObject(true);
            w.put("userId", c.user().getString("id"));
            w.put("transportId", f.getString("id"));
            w.put("accountDisplayName", account.getString("displayName"));
            w.put("bankName", bank.getString("bankName"));
            w.put("bankCardNumber", bank.getString("bankCardNumber"));
            w.put("money", yuan(amount));
            w.put("createTime", now());
            w.put("status", 0);
            s.list("fleetWithdrawLogs").add(0, w);
            JSONObject l = new JSONObject(true);
            l.put("transportId", f.getString("id"));
            l.put("accountDisplayName", account.getString("displayName"));
            l.put("businessTypeName", "提现");
            l.put("description", "提现至" + bank.getString("bankName"));
            l.put("createTime", w.getString("createTime"));
            l.put("changeType", "-1");
            l.put("changeValue", yuan(amount));
            s.list("fleetLogs").add(0, l);
            return c.ok(null);
        });

        s.post("TransportEnterpriseWithdrawLog/List", true, c -> c.ok(c.page(array(mine(s, "fleetWithdrawLogs", c.user())))));
    }

    // ---- helpers ----

    /** The user's accounts; the basic one's money is the balance less the others'. */
    private static java.util.List<JSONObject> accounts(StubServer s, JSONObject u) {
        java.util.List<JSONObject> list = mine(s, "moneyAccounts", u);
        BigDecimal others = BigDecimal.ZERO;
        for (JSONObject a : list) {
            if (!a.getBooleanValue("basic")) {
                others = others.add(money(a.getString("money")));
            }
        }
        java.util.List<JSONObject> out = new java.util.ArrayList<>();
        for (JSONObject a : list) {
            if (a.getBooleanValue("basic")) {
                JSONObject b = new JSONObject(true);
                b.putAll(a);
                String rest = yuan(money(u.getString("balance")).subtract(others));
                b.put("money", rest);
                b.put("withdrawMoney", rest);
                a = b;
            }
            out.add(a);
        }
        return out;
    }

    private static JSONObject basic(StubServer s, JSONObject u) {
        for (JSONObject a : accounts(s, u)) {
            if (a.getBooleanValue("basic")) {
                return a;
            }
        }
        return null;
    }

    /** The stored (not derived) account with this id, null for the basic account. */
    private static JSONObject stored(StubServer s, JSONObject u, String realAccountId) {
        for (JSONObject a : mine(s, "moneyAccounts", u)) {
            if (!a.getBooleanValue("basic") && a.getString("realAccountId").equals(realAccountId)) {
                return a;
            }
        }
        return null;
    }

    private static java.util.List<JSONObject> mine(StubServer s, String list, JSONObject u) {
        java.util.List<JSONObject> out = new java.util.ArrayList<>();
        for (Object o : s.list(list)) {
            JSONObject item = (JSONObject) o;
            if (u.getString("id").equals(item.getString("userId"))) {
                out.add(stamp(item));
            }
        }
        return out;
    }

    private static JSONArray array(java.util.List<JSONObject> list) {
        return new JSONArray(new java.util.ArrayList<Object>(list));
    }

    private static JSONObject card(StubServer s, StubServer.Call c, String id) {
        for (JSONObject card : mine(s, "bankCards", c.user())) {
            if (card.getString("id").equals(id)) {
                return card;
            }
        }
        return null;
    }

    private static JSONObject fleet(StubServer s, StubServer.Call c, String id) {
        JSONObject f = s.find("fleets", "id", id);
        return f != null && f.getJSONArray("memberIds").contains(c.user().getString("id")) ? f : null;
    }

    /** A deposit as the app's list reads it: status "-1" frozen, "2" unfrozen. */
    private static JSONObject deposit(JSONObject d) {
        JSONObject v = new JSONObject(true);
        v.put("id", Integer.parseInt(d.getString("id").replaceAll("\\D", "")));
        v.put("waybillNo", d.getString("waybillNo"));
        v.put("money", d.getString("money"));
        v.put("status", "frozen".equals(d.getString("status")) ? "-1" : "2");
        v.put("createTime", d.containsKey("createTime") ? d.getString("createTime") : format(new Date(d.getLongValue("time"))));
        return v;
    }

    /** The user's entries of a log, filtered by the posted year/month, changeType and realAccountId. */
    private static JSONArray logs(StubServer s, StubServer.Call c, String name) {
        String month = month(c);
        String type = c.text("changeType");
        String account = c.text("realAccountId");
        JSONArray out = new JSONArray();
        for (JSONObject l : mine(s, name, c.user())) {
            if ((month == null || l.getString("createTime").startsWith(month))
                    && (type.isEmpty() || type.equals(l.getString("changeType")))
                    && (account.isEmpty() || account.equals(l.getString("realAccountId")))) {
                out.add(l);
            }
        }
        return out;
    }

    private static void log(StubServer s, JSONObject u, JSONObject account, String type, String description, int sign, BigDecimal amount) {
        JSONObject l = new JSONObject(true);
        l.put("userId", u.getString("id"));
        l.put("realAccountId", account.getString("realAccountId"));
        l.put("accountDisplayName", account.getString("displayName"));
        l.put("businessTypeName", type);
        l.put("description", description);
        l.put("createTime", now());
        l.put("remark", "");
        l.put("changeType", sign);
        l.put("changeValue", yuan(amount));
        s.list("moneyLogs").add(0, l);
    }

    private static String month(StubServer.Call c) {
        int y = c.body().getIntValue("year");
        int m = c.body().getIntValue("month");
        return y > 0 && m > 0 ? String.format("%04d-%02d", y, m) : null;
    }

    /** Fixes a seed entry's "daysAgo" into a createTime. */
    private static JSONObject stamp(JSONObject e) {
        if (!e.containsKey("createTime") && e.containsKey("daysAgo")) {
            e.put("createTime", format(new Date(System.currentTimeMillis() - e.getLongValue("daysAgo") * 86400000L)));
        }
        return e;
    }

    private static BigDecimal amount(String text) {
        try {
            BigDecimal v = new BigDecimal(text);
            return v.signum() > 0 && v.scale() <= 2 ? v : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static BigDecimal money(String text) {
        return text == null || text.isEmpty() ? BigDecimal.ZERO : new BigDecimal(text);
    }

    private static String yuan(BigDecimal v) {
        return v.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private static String now() {
        return format(new Date());
    }

    private static String format(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(d);
    }

    /** What the app hands to the payment SDK for an order: Alipay's order string or WeChat's request fields. */
    static JSONObject payRequest(StubServer s, JSONObject order, String subject, String title) {
        JSONObject r = new JSONObject(true);
        if ("AliPay".equals(order.getString("payType"))) {
            // The order string holds only the app id, order number, amount and subject, and
            // carries no sign. Alipay's app SDK expects a merchant-signed order string, with the
            // trade fields wrapped in biz_content.
            r.put("params", "app_id=" + s.table("payment").getString("alipayAppId") + "&out_trade_no=" + order.getString("orderNo")
                    + "&total_amount=" + order.getString("money") + "&subject=" + subject);
        } else {
            JSONObject params = new JSONObject(true);
            params.put("appId", s.table("payment").getString("wxAppId"));
            params.put("partnerId", s.table("payment").getString("wxPartnerId"));
            // The prepay id is built locally from the order number. WeChat Pay issues a real
            // prepay id only through its unified order call.
            params.put("prepayId", "wx" + order.getString("orderNo"));
            params.put("wxPackage", "Sign=WXPay");
            params.put("nonceStr", Long.toHexString(s.random.nextLong()));
            params.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            // The sign here is built only from the order number and nonce. WeChat Pay's app
            // payment sign covers all the request fields, sorted, together with the merchant key.
            params.put("sign", StubServer.md5((order.getString("orderNo") + params.getString("nonceStr")).getBytes()));
            r.put("totalAmount", order.getString("money"));
            r.put("description", title);
            r.put("params", params);
            r.put("title", title + order.getString("orderNo"));
            r.put("outOrderNo", order.getString("orderNo"));
        }
        return r;
    }
}

// Stand-in for the app's backend: saved routes, settings, feedback, finished waybills and ratings routes.
package stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Usual lines ("usualLines") are listed and read by HomeRoutes; here they are added, edited, listened to and
 * deleted. "configData" (served by GasRoutes' ConfigData/List) holds FeedbackType, AdvisoryComplaint and
 * EvaluationShipperItem; "agreementTypes" and "agreements" are the about screen's lists, "feedbacks" the users'
 * feedback (status "0" waiting, "1" replied with remark/updateTime).
 * Finished waybills are the driver's orders (WaybillRoutes) of subStatus 700 and up; a driver's delete hides
 * one from the driver (driverDeleted "1"), a rating is stored in "evaluations" and marks it driverEvaluated "1".
 */
final class SettingRoutes {

    private SettingRoutes() {
    }

    static void register(final StubServer s) {
        s.post("Waybill/UsualLine/Add", true, c -> {
            String refused = refuseLine(c);
            if (refused != null) {
                return c.fail(refused);
            }
            JSONObject l = new JSONObject(true);
            l.put("id", s.nextId("ul"));
            l.put("userId", c.user().getString("id"));
            putLine(c, l);
            l.put("listen", "1");
            s.list("usualLines").add(l);
            return c.ok("添加成功", null);
        });

        s.post("Waybill/UsualLine/Edit", true, c -> {
            JSONObject l = line(s, c);
            if (l == null) {
                return c.fail("线路不存在");
            }
            String refused = refuseLine(c);
            if (refused != null) {
                return c.fail(refused);
            }
            putLine(c, l);
            return c.ok("保存成功", null);
        });

        s.post("Waybill/UsualLine/EditListen", true, c -> {
            JSONObject l = line(s, c);
            if (l == null) {
                return c.fail("线路不存在");
            }
            l.put("listen", "1".equals(c.text("listen")) ? "1" : "0");
            return c.ok(null);
        });

        s.post("Waybill/UsualLine/Delete", true, c -> {
            JSONObject l = line(s, c);
            if (l == null) {
                return c.fail("线路不存在");
            }
            s.list("usualLines").remove(l);
            return c.ok("删除成功", null);
        });

        s.post("AgreementType/List", false, c -> c.ok(s.list("agreementTypes")));

        // the user's signed agreements, newest first
        s.post("Agreement/List", true, c -> {
            JSONArray out = new JSONArray();
            for (int i = s.list("agreements").size() - 1; i >= 0; i--) {
                JSONObject a = s.list("agreements").getJSONObject(i);
                if (c.user().getString("id").equals(a.getString("userId"))) {
                    JSONObject v = new JSONObject(true);
                    v.put("id", a.getString("id"));
                    v.put("agreementName", a.getString("agreementName"));
                    out.add(v);
                }
            }
            return c.ok(c.page(out));
        });

        s.post("Feedback/Add", true, c -> {
            if (c.text("content").isEmpty()) {
                return c.fail("请输入意见内容");
            }
            JSONObject f = new JSONObject(true);
            f.put("id", s.nextId("fb"));
            f.put("userId", c.user().getString("id"));
            f.put("category", c.text("category").isEmpty() ? "1" : c.text("category"));
            f.put("feedbackType", c.text("feedbackType"));
            f.put("content", c.text("content"));
            JSONArray images = c.body().getJSONArray("imageList");
            f.put("imageList", images == null ? new JSONArray() : images);
            f.put("status", "0");
            f.put("remark", "");
            f.put("createTime", now());
            f.put("updateTime", "");
            s.list("feedbacks").add(f);
            return c.ok("提交成功", null);
        });

        // the user's feedback of one category, newest first, by type and status when given
        s.post("Feedback/List", true, c -> {
            JSONArray out = new JSONArray();
            for (int i = s.list("feedbacks").size() - 1; i >= 0; i--) {
                JSONObject f = s.list("feedbacks").getJSONObject(i);
                if (c.user().getString("id").equals(f.getString("userId"))
                        && (c.text("category").isEmpty() || c.text("category").equals(f.getString("category")))
                        && (c.text("feedbackType").isEmpty() || c.text("feedbackType").equals(f.getString("feedbackType")))
                        && (c.text("status").isEmpty() || c.text("status").equals(f.getString("status")))) {
                    JSONObject v = new JSONObject(true);
                    v.put("id", f.getString("id"));
                    v.put("content", f.getString("content"));
                    v.put("createTime", f.getString("createTime"));
                    v.put("feedbackType", typeName(s, f));
                    v.put("statusDesc", statusDesc(f));
                    out.add(v);
                }
            }
            return c.ok(c.page(out));
        });

        s.post("Feedback/Details", true, c -> {
            JSONObject f = s.find("feedbacks", "id", c.text("id"));
            if (f == null || !c.user().getString("id").equals(f.getString("userId"))) {
                return c.fail("记录不存在");
            }
            JSONObject v = new JSONObject(true);
            v.put("content", f.getString("content"));
            v.put("createTime", f.getString("createTime"));
            v.put("updateTime", f.getString("updateTime"));
            v.put("feedbackType", typeName(s, f));
            v.put("remark", f.getString("remark"));
            v.put("status", f.getString("status"));
            v.put("statusDesc", statusDesc(f));
            JSONArray urls = new JSONArray();
            for (Object key : f.getJSONArray("imageList")) {
                urls.add("{base}" + s.table("oss").getString("bucket") + "/" + key);
            }
            v.put("imageUrlList", urls);
            return c.ok(v);
        });

        // finished waybills, newest first, by origin, destination and rated or not when given
        s.post("Waybill/Order/Driver/FinishedList", true, c -> {
            JSONObject b = c.body();
            JSONArray out = new JSONArray();
            for (String name : new String[]{"waybillOrders", "goods"}) {
                for (Object o : s.list(name)) {
                    JSONObject w = (JSONObject) o;
                    if (finished(w, c.user()) && !"1".equals(w.getString("driverDeleted"))
                            && inAreas(w.getJSONObject("fromArea"), b.getJSONArray("fromLocationList"))
                            && inAreas(w.getJSONObject("targetArea"), b.getJSONArray("targetLocationList"))
                            && (c.text("driverEvaluated").isEmpty() || c.text("driverEvaluated").equals(evaluated(w)))) {
                        out.add(finishedItem(w));
                    }
                }
            }
            out.sort((x, y) -> ((JSONObject) y).getString("endTime").compareTo(((JSONObject) x).getString("endTime")));
            return c.ok(c.page(out));
        });

        s.post("Waybill/Order/Driver/Delete", true, c -> {
            JSONObject w = order(s, c.user(), c.text("id"));
            if (w == null || "1".equals(w.getString("driverDeleted"))) {
                return c.fail("运单不存在");
            }
            if (!finished(w, c.user())) {
                return c.fail("运单未完成，不能删除");
            }
            w.put("driverDeleted", "1");
            return c.ok("删除成功", null);
        });

        // a rating of the shipper: EvaluateActivity sends waybillId + detailListParam (evaluation = 2 x stars),
        // AssessActivity sends orderId + score
        s.post("Waybill/Order/AddEvaluation", true, c -> {
            String id = c.text("waybillId").isEmpty() ? c.text("orderId") : c.text("waybillId");
            JSONObject w = order(s, c.user(), id);
            if (w == null || !finished(w, c.user())) {
                return c.fail("运单不存在");
            }
            if ("1".equals(evaluated(w))) {
                return c.fail("该运单已评价");
            }
            JSONArray details = c.body().getJSONArray("detailListParam");
            JSONArray detailList = new JSONArray();
            float sum = 0;
            if (details != null) {
                for (Object o : details) {
                    JSONObject d = (JSONObject) o;
                    JSONObject item = new JSONObject(true);
                    item.put("name", d.getString("name"));
                    item.put("code", d.getString("code"));
                    item.put("evaluation", d.getIntValue("evaluation"));
                    sum += d.getIntValue("evaluation");
                    detailList.add(item);
                }
            }
            JSONObject e = new JSONObject(true);
            e.put("id", s.nextId("ev"));
            e.put("waybillId", w.getString("id"));
            e.put("fromUserId", c.user().getString("id"));
            e.put("toUserId", w.getString("shipperUserId"));
            e.put("content", c.text("content"));
            e.put("evaluation", detailList.isEmpty() ? c.text("score")
                    : String.valueOf(Math.round(sum / detailList.size())));
            e.put("detailList", detailList);
            e.put("createTime", now());
            s.list("evaluations").add(e);
            w.put("driverEvaluated", "1");
            return c.ok("提交成功", null);
        });
    }

    // ---- helpers ----

    /** The reason a posted usual line is refused, or null. */
    private static String refuseLine(StubServer.Call c) {
        if (areas(c.body().getJSONArray("fromArea")).isEmpty()) {
            return "请添加出发地";
        }
        if (areas(c.body().getJSONArray("targetArea")).isEmpty()) {
            return "请添加目的地";
        }
        return null;
    }

    /** Stores the posted areas and truck needs on the line; no length or model means 不限. */
    private static void putLine(StubServer.Call c, JSONObject l) {
        l.put("fromArea", areas(c.body().getJSONArray("fromArea")));
        l.put("targetArea", areas(c.body().getJSONArray("targetArea")));
        for (String key : new String[]{"carLength", "carModel"}) {
            JSONArray values = c.body().getJSONArray(key);
            if (values == null || values.isEmpty()) {
                values = new JSONArray();
                values.add("不限");
            }
            l.put(key, values);
        }
    }

    private static JSONArray areas(JSONArray posted) {
        JSONArray out = new JSONArray();
        if (posted != null) {
            for (Object o : posted) {
                JSONObject p = (JSONObject) o;
                if (p.getString("province") == null || p.getString("province").isEmpty()) {
                    continue;
                }
                JSONObject a = new JSONObject(true);
                for (String k : new String[]{"province", "city", "district"}) {
                    a.put(k, p.getString(k) == null ? "" : p.getString(k));
                }
                out.add(a);
            }
        }
        return out;
    }

    /** The user's usual line named by the posted id, or null. */
    private static JSONObject line(StubServer s, StubServer.Call c) {
        JSONObject l = s.find("usualLines", "id", c.text("id"));
        return l != null && c.user().getString("id").equals(l.getString("userId")) ? l : null;
    }

    private static String typeName(StubServer s, JSONObject f) {
        JSONArray types = s.table("configData").getJSONArray("2".equals(f.getString("category")) ? "AdvisoryComplaint" : "FeedbackType");
        if (types != null) {
            for (Object o : types) {
                JSONObject t = (JSONObject) o;
                if (t.getString("code").equals(f.getString("feedbackType"))) {
                    return t.getString("name");
                }
            }
        }
        return "其他";
    }

    private static String statusDesc(JSONObject f) {
        return "1".equals(f.getString("status")) ? "已回复" : "待回复";
    }

    private static JSONObject order(StubServer s, JSONObject user, String id) {
        for (String name : new String[]{"waybillOrders", "goods"}) {
            JSONObject w = s.find(name, "id", id);
            if (w != null && user.getString("id").equals(w.getString("driverId"))) {
                return w;
            }
        }
        return null;
    }

    private static boolean finished(JSONObject w, JSONObject user) {
        return user.getString("id").equals(w.getString("driverId")) && w.getIntValue("subStatus") >= 700;
    }

    private static String evaluated(JSONObject w) {
        return "1".equals(w.getString("driverEvaluated")) ? "1" : "0";
    }

    /** True when no areas are asked for, or the place lies in one (an empty city or district matches all). */
    private static boolean inAreas(JSONObject place, JSONArray asked) {
        if (asked == null || asked.isEmpty()) {
            return true;
        }
        for (Object o : asked) {
            JSONObject a = (JSONObject) o;
            if (part(a, place, "province") && part(a, place, "city") && part(a, place, "district")) {
                return true;
            }
        }
        return false;
    }

    private static boolean part(JSONObject asked, JSONObject place, String key) {
        String v = asked.getString(key);
        return v == null || v.isEmpty() || v.equals(place.getString(key));
    }

    private static JSONObject finishedItem(JSONObject w) {
        JSONObject v = new JSONObject(true);
        v.put("id", w.getString("id"));
        v.put("waybillNo", w.getString("waybillNo"));
        v.put("fromPlace", place(w.getJSONObject("fromArea")));
        v.put("targetPlace", place(w.getJSONObject("targetArea")));
        v.put("endTime", w.getString("updateTime"));
        v.put("shipperName", w.getString("shipperName"));
        v.put("shipperTelephone", w.getString("shipperTelephone"));
        v.put("status", "已完成");
        v.put("assignedToDriver", w.getString("assignedDriverId") == null ? "0" : "1");
        v.put("waybillInfoType", w.getString("waybillInfoType") == null ? "0" : w.getString("waybillInfoType"));
        v.put("driverEvaluated", evaluated(w));
        v.put("oilIcon", w.getString("oilIcon"));
        for (String k : new String[]{"carLength", "carModel", "goodsType", "goodsVolume", "goodsWeight"}) {
            v.put(k, w.getString(k));
        }
        v.put("isAllocate", w.getIntValue("isAllocate"));
        return v;
    }

    private static String place(JSONObject a) {
        String city = a.getString("city");
        String district = a.getString("district");
        return (city == null || city.isEmpty() ? a.getString("province") : city) + (district == null ? "" : district);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}

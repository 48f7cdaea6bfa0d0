// Part of the shop server's stand-in (see ShopServer): the catalogue side. Bootstrap (base URL, server time, version
// check), stores and cities, addresses, login and profile, the home page, categories, search, product pages,
// favourites and comments, plus the placeholder and uploaded images under /img/. State lives in Shop.db (shop.json).
package shopstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ThreadLocalRandom;

final class CatalogApi {

    private CatalogApi() {
    }

    static void register(ShopServer s) {
        Shop shop = s.shop;

        // ---- bootstrap ----
        s.route("/apiBaseURL.php", false, req -> {
            JsonObject out = new JsonObject();
            out.addProperty("apikala_baseURL", s.apiUrl());
            out.addProperty("apipakhsh_baseURL", s.url());
            out.addProperty("automation_baseURL", s.url());
            return out;
        });
        s.route("timeMiliSecond", false, req -> ok(shop, req, System.currentTimeMillis(), ""));
        s.route("versionControl", true, req -> {
            JsonObject v = shop.db.getAsJsonObject("version");
            String client = req.str("version", "0");
            boolean force = older(client, v, "minimum");
            boolean optional = !force && older(client, v, "latest");
            JsonObject r = new JsonObject();
            r.addProperty("versionControlIsForce", force);
            r.addProperty("versionControlShowDialouge", force || optional);
            r.addProperty("versionControlCancel", !force);
            r.addProperty("versionControlDownloadLink", link(shop, s(v, "downloadLink")));
            r.addProperty("versionControlMessage", force ? s(v, "forceMessage") : optional ? s(v, "optionalMessage") : "");
            r.addProperty("closeButtonTitle", s(v, "closeButtonTitle"));
            return ok(shop, req, r, "");
        });

        // ---- stores and cities ----
        s.route("showApplicationsV2", true, req -> {
            JsonObject city = shop.find("cities", "id", cityOf(shop, req));
            JsonArray apps = new JsonArray();
            JsonObject set = settings(shop);
            for (JsonObject a : objs(shop.list("apps"))) {
                JsonObject app = a.deepCopy();
                app.addProperty("img", img(shop, s(a, "img")));
                app.addProperty("showProductViewType", i(a, "showProductViewType"));
                if (city != null && !has(city.getAsJsonArray("appIds"), s(a, "appId"))) {
                    app.addProperty("status", false);
                    app.addProperty("closeMsg", s(set, "appTypeCitiesMessage"));
                }
                apps.add(app);
            }
            JsonObject r = new JsonObject();
            r.add("apps", apps);
            r.addProperty("bottomMessage", s(set, "bottomMessage"));
            r.addProperty("deliveryTimeMsg", s(set, "deliveryTimeMsg"));
            r.addProperty("deliveryCostSelectedMsg", s(set, "deliveryCostSelectedMsg"));
            return ok(shop, req, r, "");
        });
        s.route("cities", true, req -> {
            JsonArray r = new JsonArray();
            for (JsonObject c : objs(shop.list("cities"))) {
                JsonObject o = new JsonObject();
                o.addProperty("id", i(c, "id"));
                o.addProperty("name", s(c, "name"));
                o.addProperty("stateId", i(c, "stateId"));
                r.add(o);
            }
            return ok(shop, req, r, "");
        });
        s.route("appTypeCities", true, req -> {
            JsonObject app = app(shop, req);
            if (app == null) {
                return fail(shop, req, 404, "فروشگاه یافت نشد");
            }
            JsonArray r = new JsonArray();
            for (JsonObject c : objs(shop.list("cities"))) {
                if (has(c.getAsJsonArray("appIds"), s(app, "appId"))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", i(c, "id"));
                    r.add(o);
                }
            }
            return ok(shop, req, r, s(settings(shop), "appTypeCitiesMessage"));
        });
        s.route("cityPoints", true, req -> {
            JsonObject city = shop.find("cities", "id", req.num("cityId", 0));
            JsonArray r = new JsonArray();
            if (city != null) {
                for (JsonElement e : city.getAsJsonArray("polygon")) {
                    JsonObject o = new JsonObject();
                    o.addProperty("latitude", e.getAsJsonArray().get(0).getAsString());
                    o.addProperty("longitude", e.getAsJsonArray().get(1).getAsString());
                    r.add(o);
                }
            }
            return ok(shop, req, r, s(settings(shop), "outOfAreaMessage"));
        });

        // ---- addresses ----
        s.route("userAddresses", true, req -> {
            JsonObject u = user(shop, req);
            return ok(shop, req, u == null ? new JsonArray() : addresses(shop, i(u, "id")), "");
        });
        s.route("addAddress", true, req -> {
            JsonObject u = user(shop, req);
            if (u == null) {
                return fail(shop, req, 404, "کاربر یافت نشد");
            }
            if (shop.find("cities", "id", req.num("cityId", 0)) == null) {
                return fail(shop, req, 400, "شهر انتخابی معتبر نیست");
            }
            JsonObject a = new JsonObject();
            a.addProperty("addressId", shop.nextId("addresses", "addressId"));
            a.addProperty("customerId", i(u, "id"));
            a.addProperty("default", addresses(shop, i(u, "id")).size() == 0);
            fillAddress(a, req);
            shop.list("addresses").add(a);
            return ok(shop, req, null, "آدرس با موفقیت ثبت شد");
        });
        s.route("editAddress", true, req -> {
            JsonObject a = ownAddress(shop, req);
            if (a == null) {
                return fail(shop, req, 404, "آدرس یافت نشد");
            }
            fillAddress(a, req);
            return ok(shop, req, "آدرس با موفقیت ویرایش شد", "");
        });
        s.route("setAddressDefault", true, req -> {
            JsonObject a = ownAddress(shop, req);
            if (a == null) {
                return fail(shop, req, 404, "آدرس یافت نشد");
            }
            for (JsonObject o : objs(shop.list("addresses"))) {
                if (i(o, "customerId") == i(a, "customerId")) {
                    o.addProperty("default", o == a);
                }
            }
            return ok(shop, req, null, "آدرس پیش‌فرض تغییر کرد");
        });
        s.route("deleteAddress", true, req -> {
            JsonObject a = ownAddress(shop, req);
            if (a == null) {
                return fail(shop, req, 404, "آدرس یافت نشد");
            }
            if (addresses(shop, i(a, "customerId")).size() <= 1) {
                return fail(shop, req, 400, "حداقل یک آدرس باید ثبت شده باشد");
            }
            shop.list("addresses").remove(a);
            if (bool(a, "default")) {
                for (JsonObject o : objs(shop.list("addresses"))) {
                    if (i(o, "customerId") == i(a, "customerId")) {
                        o.addProperty("default", true);
                        break;
                    }
                }
            }
            return ok(shop, req, null, "آدرس حذف شد");
        });

        // ---- login, registration, profile ----
        s.route("sendverificationCode", true, req -> {
            String mobile = req.str("mobile", "");
            if (!mobile.matches("09\\d{9}")) {
                return fail(shop, req, 400, "شماره همراه معتبر نیست");
            }
            String code = String.valueOf(ThreadLocalRandom.current().nextInt(1000, 10000));
            shop.smsCodes.put(mobile, code);
            s.log("SMS code for " + mobile + ": " + code);
            return ok(shop, req, null, "کد تایید ارسال شد");
        });
        s.route("checkVerificationCode", true, req -> {
            String mobile = req.str("mobile", "");
            String code = shop.smsCodes.get(mobile);
            if (code == null || !code.equals(req.str("code", "").trim())) {
                return fail(shop, req, 400, "کد تایید اشتباه است");
            }
            shop.smsCodes.remove(mobile);
            return ok(shop, req, null, "شماره همراه تایید شد");
        });
        s.route("userAccountInfo", true, req -> {
            JsonObject u = shop.find("users", "mobile", req.str("mobile", ""));
            return u == null ? fail(shop, req, 404, "کاربری با این شماره ثبت نشده است") : ok(shop, req, userInfo(shop, u), "");
        });
        s.route("checkPassword", true, req -> {
            JsonObject u = shop.find("users", "mobile", req.str("userMobile", ""));
            if (u == null) {
                return fail(shop, req, 404, "کاربری با این شماره ثبت نشده است");
            }
            if (s(u, "password").isEmpty()) {
                return fail(shop, req, 400, "برای این حساب رمز عبوری تعریف نشده است؛ با کد تایید وارد شوید");
            }
            if (!s(u, "password").equals(req.str("password", ""))) {
                return fail(shop, req, 400, "رمز عبور اشتباه است");
            }
            return ok(shop, req, new JsonArray(), "");
        });
        s.route("forgetPassword", true, req -> {
            JsonObject u = shop.find("users", "mobile", req.str("mobile", ""));
            if (u == null) {
                return fail(shop, req, 404, "کاربری با این شماره ثبت نشده است");
            }
            String password = String.valueOf(ThreadLocalRandom.current().nextInt(100000, 1000000));
            u.addProperty("password", password);
            // As with verification codes, the new password goes only to s.log, though the reply
            // tells the member it was texted.
            s.log("SMS new password for " + s(u, "mobile") + ": " + password);
            return ok(shop, req, new JsonArray(), "رمز عبور جدید برای شما پیامک شد");
        });
        s.route("modifyPassword", true, req -> {
            JsonObject u = shop.find("users", "mobile", req.str("userMobile", ""));
            if (u == null) {
                return fail(shop, req, 404, "کاربری با این شماره ثبت نشده است");
            }
            if (!s(u, "password").isEmpty() && !s(u, "password").equals(req.str("oldPassword", ""))) {
                return fail(shop, req, 400, "رمز عبور فعلی اشتباه است");
            }
            String password = req.str("password", "");
            if (password.length() < 4) {
                return fail(shop, req, 400, "رمز عبور باید دست‌کم ۴ کاراکتر باشد");
            }
            u.addProperty("password", password);
            return ok(shop, req, new JsonArray(), "رمز عبور با موفقیت ثبت شد");
        });
        s.route("registerUserV3", true, req -> {
            String mobile = req.str("mobile", "");
            if (!mobile.matches("09\\d{9}")) {
                return fail(shop, req, 400, "شماره همراه معتبر نیست");
            }
            if (shop.find("users", "mobile", mobile) != null) {
                return fail(shop, req, 400, "این شماره قبلا ثبت نام کرده است");
            }
            if (req.str("customerFirstName", "").isBlank() || req.str("customerLastName", "").isBlank()) {
                return fail(shop, req, 400, "نام و نام خانوادگی را وارد کنید");
            }
            String password = req.str("password", "");
            if (!password.isEmpty() && password.length() < 4) {
                return fail(shop, req, 400, "رمز عبور باید دست‌کم ۴ کاراکتر باشد");
            }
            JsonObject u = new JsonObject();
            u.addProperty("id", shop.nextId("users", "id"));
            u.addProperty("mobile", mobile);
            u.addProperty("password", password);
            u.addProperty("imgUrl", "");
            u.addProperty("referrer", req.str("moaref", ""));
            u.addProperty("credit", 0);
            fillProfile(u, req);
            shop.list("users").add(u);
            return ok(shop, req, userInfo(shop, u), "ثبت نام با موفقیت انجام شد");
        });
        s.route("editUserAccountInfo", true, req -> {
            JsonObject u = req.num("userId", 0) > 0 ? shop.find("users", "id", req.num("userId", 0)) : user(shop, req);
            if (u == null) {
                return fail(shop, req, 404, "کاربر یافت نشد");
            }
            fillProfile(u, req);
            return ok(shop, req, null, "اطلاعات حساب کاربری ویرایش شد");
        });
        s.route("uploadUserImage", true, req -> {
            JsonObject u = user(shop, req);
            if (u == null) {
                return fail(shop, req, 404, "کاربر یافت نشد");
            }
            String data = req.str("profileImageBase64", "");
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(data.substring(data.indexOf(',') + 1));
            } catch (IllegalArgumentException e) {
                bytes = new byte[0];
            }
            if (bytes.length < 4) {
                return fail(shop, req, 400, "تصویر ارسالی معتبر نیست");
            }
            boolean png = (bytes[0] & 0xff) == 0x89 && bytes[1] == 'P';
            JsonObject uploads = shop.db.has("uploads") ? shop.db.getAsJsonObject("uploads") : new JsonObject();
            shop.db.add("uploads", uploads);
            String name = "upload-user-" + i(u, "id") + "-" + (uploads.size() + 1) + (png ? ".png" : ".jpg");
            uploads.addProperty(name, Base64.getEncoder().encodeToString(bytes));
            u.addProperty("imgUrl", name);
            return ok(shop, req, null, "تصویر پروفایل ذخیره شد");
        });
        s.route("userTerm", true, req -> ok(shop, req, s(settings(shop), "terms"), ""));
        s.route("insertCustVersion", true, req -> {
            JsonObject row = null;
            for (JsonObject o : objs(shop.list("custVersions"))) {
                if (s(o, "deviceId").equals(req.str("deviceId", "")) && s(o, "customerId").equals(req.str("customerId", "0"))) {
                    row = o;
                }
            }
            if (row == null) {
                row = new JsonObject();
                shop.list("custVersions").add(row);
            }
            for (String k : new String[]{"customerId", "deviceId", "mobile", "version", "googleToken", "cellPhoneModel", "appId", "cityId", "time"}) {
                row.addProperty(k, req.str(k, ""));
            }
            return ok(shop, req, null, "");
        });

        // ---- home ----
        s.route("homePage", true, req -> {
            JsonObject app = app(shop, req);
            if (app == null) {
                return fail(shop, req, 404, "ابتدا یک فروشگاه انتخاب کنید");
            }
            String appId = s(app, "appId");
            JsonArray sections = new JsonArray();
            for (JsonObject sec : objs(shop.list("homeSections"))) {
                if (!s(sec, "appId").equals(appId)) {
                    continue;
                }
                String kind = s(sec, "kind");
                JsonObject out = new JsonObject();
                JsonArray items = new JsonArray();
                if (kind.endsWith("Banner")) {
                    for (JsonElement id : sec.getAsJsonArray("banners")) {
                        JsonObject b = shop.find("banners", "id", id.getAsInt());
                        JsonObject o = new JsonObject();
                        o.addProperty("title", s(b, "title"));
                        o.addProperty("image", img(shop, s(b, "image")));
                        if (b.has("link")) {
                            o.addProperty("link", link(shop, s(b, "link")));
                        } else {
                            o.add("searchBody", searchBody(b.getAsJsonObject("searchBody")));
                        }
                        items.add(o);
                    }
                    out.add(kind, items);
                } else if (kind.endsWith("LineAction")) {
                    for (JsonElement id : sec.getAsJsonArray("actions")) {
                        JsonObject a = shop.find("actions", "id", id.getAsInt());
                        JsonObject o = new JsonObject();
                        o.addProperty("name", s(a, "name"));
                        o.addProperty("image", img(shop, s(a, "image")));
                        o.addProperty("action", i(a, "action"));
                        items.add(o);
                    }
                    out.add(kind, items);
                } else if (kind.equals("productList")) {
                    out.add(kind, homeProducts(shop, req, app, sec));
                } else if (kind.equals("categoryList")) {
                    for (JsonObject c : children(shop, appId, 0)) {
                        items.add(tile(s(c, "name"), img(shop, s(c, "image")), "categoryId", i(c, "id")));
                    }
                    out.add(kind, items);
                } else if (kind.equals("brandList")) {
                    for (JsonObject b : brandsOf(shop, groups(shop, appId))) {
                        JsonArray ids = new JsonArray();
                        ids.add(i(b, "id"));
                        JsonObject tile = tile(s(b, "name"), img(shop, s(b, "image")), "brandId", 0);
                        tile.getAsJsonObject("searchBody").add("brandId", ids);
                        items.add(tile);
                    }
                    out.add(kind, items);
                } else {
                    continue;
                }
                sections.add(out);
            }
            return ok(shop, req, sections, "");
        });

        // ---- categories ----
        s.route("mainCategories", true, req -> {
            JsonObject app = app(shop, req);
            return app == null ? fail(shop, req, 404, "فروشگاه یافت نشد") : ok(shop, req, catTiles(shop, children(shop, s(app, "appId"), 0)), "");
        });
        s.route("subCategory", true, req -> {
            JsonObject cat = shop.find("categories", "id", req.num("categoryID", 0));
            return cat == null ? fail(shop, req, 404, "دسته‌بندی یافت نشد")
                    : ok(shop, req, catTiles(shop, children(shop, s(cat, "appId"), i(cat, "id"))), "");
        });
        s.route("allCategories", true, req -> {
            JsonObject app = app(shop, req);
            return app == null ? new JsonArray() : subs(shop, s(app, "appId"), 0);
        });
        s.route("searchCategory", true, req -> {
            JsonObject cat = shop.find("categories", "id", req.num("categoryID", 0));
            if (cat == null) {
                return fail(shop, req, 404, "دسته‌بندی یافت نشد");
            }
            Set<Integer> tree = subtree(shop, i(cat, "id"));
            String text = norm(req.str("searchField", ""));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject p : groups(shop, s(cat, "appId"))) {
                if (tree.contains(i(p, "catId")) && matches(shop, p, text)) {
                    found.add(p);
                }
            }
            sort(found, 2);
            return ok(shop, req, cards(shop, req, page(found, req)), "");
        });

        // ---- search ----
        s.route("products", true, req -> {
            JsonObject app = app(shop, req);
            if (app == null) {
                return fail(shop, req, 404, "فروشگاه یافت نشد");
            }
            String text = norm(req.str("searchField", ""));
            int cat = req.num("categoryId", 0);
            Set<Integer> tree = cat > 0 ? subtree(shop, cat) : null;
            Set<Integer> brands = new HashSet<>();
            JsonElement brandIds = req.json("brandId");
            if (brandIds != null && brandIds.isJsonArray()) {
                brandIds.getAsJsonArray().forEach(e -> brands.add(e.getAsInt()));
            }
            int min = req.num("priceAs", 0);
            int max = req.num("priceTa", 0);
            boolean inStock = "true".equals(req.str("stock"));
            List<JsonObject> base = new ArrayList<>();
            for (JsonObject p : groups(shop, s(app, "appId"))) {
                if ((tree == null || tree.contains(i(p, "catId"))) && matches(shop, p, text) && (!inStock || i(p, "stock") > 0)) {
                    base.add(p);
                }
            }
            int maxPrice = 0;
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject p : base) {
                maxPrice = Math.max(maxPrice, i(p, "salePrice"));
                int price = i(p, "salePrice");
                if ((brands.isEmpty() || brands.contains(i(p, "brandId"))) && price >= min && (max <= 0 || price <= max)) {
                    found.add(p);
                }
            }
            boolean suggest = found.isEmpty();
            if (suggest) {
                found = groups(shop, s(app, "appId"));
                sort(found, 2);
            } else {
                sort(found, req.num("sortOrder", 2));
            }
            JsonArray brandList = new JsonArray();
            for (JsonObject b : brandsOf(shop, base)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", i(b, "id"));
                o.addProperty("name", s(b, "name"));
                o.addProperty("img", img(shop, s(b, "image")));
                o.addProperty("selected", brands.contains(i(b, "id")));
                brandList.add(o);
            }
            JsonObject r = new JsonObject();
            r.addProperty("maxPrice", maxPrice);
            r.add("brandList", brandList);
            r.add("productLists", cards(shop, req, page(found, req)));
            r.addProperty("isSuggest", suggest);
            return ok(shop, req, r, "");
        });
        s.route("searchSubText", true, req -> {
            String text = norm(req.str("subText", "")).trim();
            JsonObject app = app(shop, req);
            JsonArray r = new JsonArray();
            if (text.length() >= 3 && app != null) {
                for (JsonObject c : objs(shop.list("categories"))) {
                    if (s(c, "appId").equals(s(app, "appId")) && norm(s(c, "name")).contains(text) && r.size() < 10) {
                        r.add(suggestion(s(c, "name"), img(shop, s(c, "image")), "categoryId", i(c, "id")));
                    }
                }
                for (JsonObject p : groups(shop, s(app, "appId"))) {
                    if (norm(s(p, "name")).contains(text) && r.size() < 10) {
                        JsonObject o = suggestion(s(p, "name"), img(shop, s(p, "image")), "categoryId", 0);
                        o.getAsJsonObject("searchBody").addProperty("searchField", s(p, "name"));
                        r.add(o);
                    }
                }
            }
            return ok(shop, req, r, "");
        });
        s.route("sortOrderList", true, req -> {
            if (shop.find("apps", "appId", req.str("appId", "0")) == null) {
                return fail(shop, req, 404, "فروشگاه یافت نشد");
            }
            JsonArray r = new JsonArray();
            for (JsonObject o : objs(shop.list("sortOrders"))) {
                JsonObject c = o.deepCopy();
                c.addProperty("selected", false);
                r.add(c);
            }
            return ok(shop, req, r, "");
        });
        s.route("discountedProducts", true, req -> {
            JsonObject app = app(shop, req);
            if (app == null) {
                return fail(shop, req, 404, "فروشگاه یافت نشد");
            }
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject p : groups(shop, s(app, "appId"))) {
                if (i(p, "salePrice") < i(p, "price")) {
                    found.add(p);
                }
            }
            sort(found, 5);
            return ok(shop, req, cards(shop, req, page(found, req)), "");
        });

        // ---- favourites ----
        s.route("favoriteProducts", true, req -> {
            JsonObject u = user(shop, req);
            JsonObject app = app(shop, req);
            if (u == null) {
                return fail(shop, req, 404, "ابتدا وارد حساب کاربری شوید");
            }
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject f : objs(shop.list("favorites"))) {
                List<JsonObject> vs = variants(shop, i(f, "productListId"));
                if (i(f, "customerId") == i(u, "id") && !vs.isEmpty() && (app == null || s(vs.get(0), "appId").equals(s(app, "appId")))) {
                    found.add(head(vs));
                }
            }
            return ok(shop, req, cards(shop, req, found), "");
        });
        s.route("makeFavorite", true, req -> {
            JsonObject u = user(shop, req);
            if (u == null) {
                return fail(shop, req, 404, "ابتدا وارد حساب کاربری شوید");
            }
            int group = groupOf(shop, req.num("productListId", 0));
            if (variants(shop, group).isEmpty()) {
                return fail(shop, req, 404, "کالا یافت نشد");
            }
            JsonObject fav = favorite(shop, i(u, "id"), group);
            boolean fave = "true".equals(req.str("fave"));
            if (fave && fav == null) {
                JsonObject f = new JsonObject();
                f.addProperty("customerId", i(u, "id"));
                f.addProperty("productListId", group);
                shop.list("favorites").add(f);
            } else if (!fave && fav != null) {
                shop.list("favorites").remove(fav);
            }
            return ok(shop, req, null, fave ? "به علاقه‌مندی‌ها اضافه شد" : "از علاقه‌مندی‌ها حذف شد");
        });

        // ---- product page and comments ----
        s.route("showProductv2", true, req -> {
            JsonObject any = shop.find("products", "id", req.num("productListId", 0));
            if (any == null) {
                return fail(shop, req, 404, "کالا یافت نشد");
            }
            return ok(shop, req, productGroup(shop, req, gid(any)), "");
        });
        s.route("commentList", true, req -> {
            JsonArray r = new JsonArray();
            for (JsonObject c : comments(shop, groupOf(shop, req.num("productListId", 0)))) {
                r.add(comment(c));
            }
            return ok(shop, req, r, "");
        });
        s.route("insertComment", true, req -> {
            int group = groupOf(shop, req.num("productListId", 0));
            if (variants(shop, group).isEmpty()) {
                return fail(shop, req, 404, "کالا یافت نشد");
            }
            String text = req.str("text", "").trim();
            if (text.isEmpty()) {
                return fail(shop, req, 400, "متن نظر را وارد کنید");
            }
            JsonObject u = user(shop, req);
            String name = req.str("userName", "").trim();
            JsonObject c = new JsonObject();
            c.addProperty("id", shop.nextId("comments", "id"));
            c.addProperty("productListId", group);
            c.addProperty("customerId", u == null ? 0 : i(u, "id"));
            c.addProperty("userName", !name.isEmpty() ? name : u != null ? s(u, "firstName") : "کاربر مهمان");
            c.addProperty("text", text);
            c.addProperty("rate", Math.max(-1, Math.min(5, req.num("rate", -1)))); // -1: the stars were left untouched
            c.addProperty("likeState", req.num("likeState", 3));
            shop.list("comments").add(c);
            return ok(shop, req, null, "نظر شما ثبت شد");
        });

        // ---- images ----
        s.route("/img/*", false, req -> {
            String name = req.path.substring(req.path.lastIndexOf('/') + 1);
            JsonObject uploads = shop.db.has("uploads") ? shop.db.getAsJsonObject("uploads") : new JsonObject();
            if (uploads.has(name)) {
                return new ShopServer.Reply(200, name.endsWith(".png") ? "image/png" : "image/jpeg",
                        Base64.getDecoder().decode(uploads.get(name).getAsString()));
            }
            try (InputStream in = name.endsWith(".png") ? Shop.class.getResourceAsStream("img/" + name) : null) {
                return in == null ? new ShopServer.Reply(404, "text/plain", ("no image " + name).getBytes(StandardCharsets.UTF_8))
                        : new ShopServer.Reply(200, "image/png", ShopServer.readAll(in));
            }
        });
    }

    // ---- envelopes ----

    private static JsonObject ok(Shop shop, ShopServer.Req req, Object response, String message) {
        JsonObject out = shop.ok(req, response == null ? JsonNull.INSTANCE : response);
        out.addProperty("message", message);
        return out;
    }

    private static JsonObject fail(Shop shop, ShopServer.Req req, int code, String message) {
        return shop.fail(req, code, message);
    }

    // ---- lookups ----

    private static JsonObject settings(Shop shop) {
        return shop.db.getAsJsonObject("settings");
    }

    /** The store a request is about: its appType (the store's name), else its appId. */
    private static JsonObject app(Shop shop, ShopServer.Req req) {
        JsonObject app = shop.find("apps", "name", req.str("appType", ""));
        return app != null ? app : shop.find("apps", "appId", req.str("appId", "0"));
    }

    /** The member: by customerId, else (a member whose USER_ID is not stored yet) by the mobile sent. */
    private static JsonObject user(Shop shop, ShopServer.Req req) {
        String id = req.str("customerId", "0");
        JsonObject u = id.equals("0") ? null : shop.find("users", "id", id);
        for (String k : new String[]{"mobile", "userMobile", "customerMobile"}) {
            String mobile = req.str(k, "0");
            if (u == null && !mobile.equals("0")) {
                u = shop.find("users", "mobile", mobile);
            }
        }
        return u;
    }

    /** The city of the address the request names, else its cityId. */
    private static int cityOf(Shop shop, ShopServer.Req req) {
        JsonObject a = shop.find("addresses", "addressId", req.str("addressID", req.str("addressId", "0")));
        return a != null ? i(a, "cityId") : req.num("cityId", 0);
    }

    /** The address named by addressId, if it belongs to the requesting member (or, for customerId 0, to anyone). */
    private static JsonObject ownAddress(Shop shop, ShopServer.Req req) {
        JsonObject a = shop.find("addresses", "addressId", req.num("addressId", 0));
        JsonObject u = user(shop, req);
        return a == null || (u != null && i(u, "id") != i(a, "customerId")) || (u == null && !req.str("customerId", "0").equals("0")) ? null : a;
    }

    private static JsonArray addresses(Shop shop, int customerId) {
        JsonArray r = new JsonArray();
        for (JsonObject a : objs(shop.list("addresses"))) {
            if (i(a, "customerId") == customerId) {
                JsonObject o = a.deepCopy();
                o.remove("customerId");
                r.add(o);
            }
        }
        return r;
    }

    private static void fillAddress(JsonObject a, ShopServer.Req req) {
        for (String k : new String[]{"latitude", "longitude", "addressMobile", "addressName", "receiverName", "addressText"}) {
            if (req.str(k) != null) {
                a.addProperty(k, req.str(k));
            }
        }
        if (req.num("cityId", 0) > 0) {
            a.addProperty("cityId", req.num("cityId", 0));
        }
    }

    private static void fillProfile(JsonObject u, ShopServer.Req req) {
        String[][] names = {{"firstName", "customerFirstName"}, {"lastName", "customerLastName"}, {"email", "email"},
                {"nationalCode", "nationalCode"}, {"gender", "gender"}, {"dateOfBorn", "dateOfBorn"}};
        for (String[] n : names) {
            if (req.str(n[1]) != null || !u.has(n[0])) {
                u.addProperty(n[0], req.str(n[1], ""));
            }
        }
    }

    private static JsonObject userInfo(Shop shop, JsonObject u) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", i(u, "id"));
        o.addProperty("mobile", s(u, "mobile"));
        o.addProperty("customerFirstName", s(u, "firstName"));
        o.addProperty("customerLastName", s(u, "lastName"));
        o.addProperty("email", s(u, "email"));
        o.addProperty("nationalCode", s(u, "nationalCode"));
        o.addProperty("gender", s(u, "gender").isEmpty() ? null : s(u, "gender"));
        o.addProperty("dateOfBorn", s(u, "dateOfBorn").isEmpty() ? null : s(u, "dateOfBorn"));
        o.addProperty("imgUrl", img(shop, s(u, "imgUrl")));
        o.addProperty("hasPassword", !s(u, "password").isEmpty());
        o.addProperty("addressCount", addresses(shop, i(u, "id")).size());
        o.addProperty("creditDefault", i(u, "credit") > 0);
        return o;
    }

    // ---- catalogue ----

    private static int gid(JsonObject p) {
        return p.has("groupId") ? i(p, "groupId") : i(p, "id");
    }

    /** The group of the product id the app sends: a group's own id, or a variant's (as basket and order rows give). */
    private static int groupOf(Shop shop, int id) {
        JsonObject p = shop.find("products", "id", id);
        return p == null ? 0 : gid(p);
    }

    /** The sellable products (variants) of one product group, in seed order. */
    private static List<JsonObject> variants(Shop shop, int group) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject p : objs(shop.list("products"))) {
            if (gid(p) == group) {
                r.add(p);
            }
        }
        return r;
    }

    /** The variant a group shows in lists: the first in stock, else the first. */
    private static JsonObject head(List<JsonObject> vs) {
        for (JsonObject p : vs) {
            if (i(p, "stock") > 0) {
                return p;
            }
        }
        return vs.get(0);
    }

    /** One shown variant per product group of the store. */
    private static List<JsonObject> groups(Shop shop, String appId) {
        Map<Integer, List<JsonObject>> byGroup = new LinkedHashMap<>();
        for (JsonObject p : objs(shop.list("products"))) {
            if (s(p, "appId").equals(appId)) {
                byGroup.computeIfAbsent(gid(p), k -> new ArrayList<>()).add(p);
            }
        }
        List<JsonObject> r = new ArrayList<>();
        byGroup.values().forEach(vs -> r.add(head(vs)));
        return r;
    }

    private static List<JsonObject> children(Shop shop, String appId, int parent) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject c : objs(shop.list("categories"))) {
            if (s(c, "appId").equals(appId) && i(c, "parentId") == parent) {
                r.add(c);
            }
        }
        return r;
    }

    private static Set<Integer> subtree(Shop shop, int cat) {
        Set<Integer> r = new HashSet<>();
        r.add(cat);
        for (int size = 0; size != r.size(); ) {
            size = r.size();
            for (JsonObject c : objs(shop.list("categories"))) {
                if (r.contains(i(c, "parentId"))) {
                    r.add(i(c, "id"));
                }
            }
        }
        return r;
    }

    private static JsonArray catTiles(Shop shop, List<JsonObject> cats) {
        JsonArray r = new JsonArray();
        for (JsonObject c : cats) {
            JsonObject o = new JsonObject();
            o.addProperty("id", i(c, "id"));
            o.addProperty("groupName", s(c, "name"));
            o.addProperty("imgUrl", img(shop, s(c, "image")));
            r.add(o);
        }
        return r;
    }

    private static JsonArray subs(Shop shop, String appId, int parent) {
        JsonArray r = new JsonArray();
        for (JsonObject c : children(shop, appId, parent)) {
            JsonObject o = new JsonObject();
            o.addProperty("id", i(c, "id"));
            o.addProperty("name", s(c, "name"));
            o.add("subs", subs(shop, appId, i(c, "id")));
            o.addProperty("expanded", false);
            r.add(o);
        }
        return r;
    }

    private static List<JsonObject> brandsOf(Shop shop, List<JsonObject> products) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject p : products) {
            JsonObject b = shop.find("brands", "id", i(p, "brandId"));
            if (b != null && !r.contains(b)) {
                r.add(b);
            }
        }
        return r;
    }

    /** Persian text compared loosely: Arabic yeh/kaf as Persian, no zero-width joiners, lower case. */
    private static String norm(String text) {
        return text.replace('ي', 'ی').replace('ك', 'ک').replace("\u200c", "").replace(" ", "").toLowerCase();
    }

    private static boolean matches(Shop shop, JsonObject p, String text) {
        if (text.isEmpty()) {
            return true;
        }
        JsonObject b = shop.find("brands", "id", i(p, "brandId"));
        JsonObject c = shop.find("categories", "id", i(p, "catId"));
        return norm(s(p, "name")).contains(text) || (b != null && norm(s(b, "name")).contains(text))
                || (c != null && norm(s(c, "name")).contains(text));
    }

    private static double discount(JsonObject p) {
        return i(p, "price") == 0 ? 0 : (i(p, "price") - i(p, "salePrice")) / (double) i(p, "price");
    }

    /** Sort orders as sortOrderList names them: 1 newest, 2 best-selling, 3 cheapest, 4 dearest, 5 biggest discount. */
    private static void sort(List<JsonObject> list, int order) {
        Comparator<JsonObject> c = switch (order) {
            case 1 -> Comparator.comparingInt(p -> -gid(p));
            case 3 -> Comparator.comparingInt(p -> i(p, "salePrice"));
            case 4 -> Comparator.comparingInt(p -> -i(p, "salePrice"));
            case 5 -> Comparator.comparingDouble(p -> -discount(p));
            default -> Comparator.comparingInt(p -> -i(p, "sold"));
        };
        list.sort(c);
    }

    private static List<JsonObject> page(List<JsonObject> all, ShopServer.Req req) {
        int per = Math.max(1, req.num("perPage", 25));
        int from = Math.max(0, req.num("page", 0)) * per;
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + per));
    }

    /** A product card as every product list of the app reads it; price is what the member pays, userPrice the list price. */
    private static JsonObject card(Shop shop, ShopServer.Req req, JsonObject p) {
        boolean available = i(p, "stock") > 0;
        JsonObject b = shop.find("brands", "id", i(p, "brandId"));
        JsonObject c = new JsonObject();
        c.addProperty("productListId", gid(p));
        c.addProperty("listName", s(p, "name"));
        c.addProperty("productDescription", s(p, "description"));
        c.addProperty("listBrandName", b == null ? "" : s(b, "name"));
        c.addProperty("listBrandID", i(p, "brandId"));
        c.addProperty("status", available);
        c.addProperty("price", i(p, "salePrice"));
        c.addProperty("userPrice", i(p, "price"));
        c.addProperty("listCategory", i(p, "catId"));
        c.addProperty("imgUrl", img(shop, s(p, "image")));
        c.addProperty("imgPromotion", "");
        c.addProperty("numberOfProduct", variants(shop, gid(p)).size());
        c.addProperty("slug", s(p, "slug"));
        c.addProperty("stock", i(p, "stock"));
        c.addProperty("countInBasket", inBasket(shop, req, s(p, "slug")));
        c.addProperty("minimum", i(p, "minimum"));
        c.addProperty("unit", s(p, "unit"));
        c.addProperty("step", i(p, "saleStep"));
        c.addProperty("toastMessage", available ? "" : "این کالا در حال حاضر موجود نیست");
        c.addProperty("statusMessage", available ? "" : "ناموجود");
        return c;
    }

    private static JsonArray cards(Shop shop, ShopServer.Req req, List<JsonObject> products) {
        JsonArray r = new JsonArray();
        products.forEach(p -> r.add(card(shop, req, p)));
        return r;
    }

    private static int inBasket(Shop shop, ShopServer.Req req, String slug) {
        return CheckoutApi.countInBasket(shop, req.str("customerId", "0"), req.str("deviceId", ""), slug);
    }

    /** A full search body, as the app passes it on to a product search. */
    private static JsonObject searchBody(JsonObject partial) {
        JsonObject o = new JsonObject();
        o.addProperty("searchField", "");
        o.addProperty("categoryId", 0);
        o.addProperty("priceAs", 0);
        o.addProperty("priceTa", 0);
        o.addProperty("stock", false);
        o.addProperty("sortOrder", 2);
        o.add("brandId", new JsonArray());
        o.addProperty("justDiscounted", false);
        o.addProperty("justBought", false);
        o.addProperty("justFavorite", false);
        if (partial != null) {
            partial.entrySet().forEach(e -> o.add(e.getKey(), e.getValue().deepCopy()));
        }
        return o;
    }

    private static JsonObject tile(String name, String image, String key, int id) {
        JsonObject body = new JsonObject();
        if (id > 0) {
            body.addProperty(key, id);
        }
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("image", image);
        o.add("searchBody", searchBody(body));
        return o;
    }

    private static JsonObject suggestion(String description, String image, String key, int id) {
        JsonObject t = tile(description, image, key, id);
        JsonObject o = new JsonObject();
        o.addProperty("description", description);
        o.addProperty("image", image);
        o.add("searchBody", t.get("searchBody"));
        return o;
    }

    /** A home product row; a seeded countdown starts on the first view and then stays fixed. */
    private static JsonObject homeProducts(Shop shop, ShopServer.Req req, JsonObject app, JsonObject sec) {
        List<JsonObject> list = new ArrayList<>();
        JsonObject body = null;
        if (sec.has("categoryId")) {
            Set<Integer> tree = subtree(shop, i(sec, "categoryId"));
            for (JsonObject p : groups(shop, s(app, "appId"))) {
                if (tree.contains(i(p, "catId"))) {
                    list.add(p);
                }
            }
            body = new JsonObject();
            body.addProperty("categoryId", i(sec, "categoryId"));
        } else if (bool(sec, "discounted")) {
            for (JsonObject p : groups(shop, s(app, "appId"))) {
                if (i(p, "salePrice") < i(p, "price")) {
                    list.add(p);
                }
            }
        } else {
            for (JsonElement id : sec.getAsJsonArray("productIds")) {
                List<JsonObject> vs = variants(shop, id.getAsInt());
                if (!vs.isEmpty()) {
                    list.add(head(vs));
                }
            }
        }
        long now = System.currentTimeMillis();
        if (sec.has("endsInHours") && !sec.has("endTime")) {
            sec.addProperty("endTime", now + i(sec, "endsInHours") * 3600_000L);
        }
        JsonObject o = new JsonObject();
        o.addProperty("title", s(sec, "title"));
        o.addProperty("image", img(shop, s(sec, "image")));
        o.addProperty("background", sec.has("background") ? s(sec, "background") : "#ffffff");
        o.addProperty("timerTextColor", sec.has("timerTextColor") ? s(sec, "timerTextColor") : "#000000");
        o.addProperty("currentTime", String.valueOf(now));
        o.addProperty("endTime", sec.has("endTime") ? s(sec, "endTime") : "0");
        if (body != null) {
            o.add("searchBody", searchBody(body));
        }
        o.add("productList", cards(shop, req, list));
        return o;
    }

    private static List<JsonObject> comments(Shop shop, int group) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject c : objs(shop.list("comments"))) {
            if (i(c, "productListId") == group) {
                r.add(0, c);
            }
        }
        return r;
    }

    private static JsonObject comment(JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("userName", s(c, "userName"));
        o.addProperty("text", s(c, "text"));
        o.addProperty("rate", i(c, "rate"));
        o.addProperty("likeState", i(c, "likeState"));
        return o;
    }

    private static JsonObject favorite(Shop shop, int customerId, int group) {
        for (JsonObject f : objs(shop.list("favorites"))) {
            if (i(f, "customerId") == customerId && i(f, "productListId") == group) {
                return f;
            }
        }
        return null;
    }

    /** The product page: the group's variants with their option values, images, category path, suggestions, comments. */
    private static JsonObject productGroup(Shop shop, ShopServer.Req req, int group) {
        List<JsonObject> vs = variants(shop, group);
        JsonObject head = head(vs);
        Map<String, JsonObject> options = new LinkedHashMap<>();
        JsonArray products = new JsonArray();
        JsonArray images = new JsonArray();
        boolean inStock = false;
        for (JsonObject v : vs) {
            JsonArray chosen = new JsonArray();
            for (JsonObject opt : objs(v.getAsJsonArray("options"))) {
                JsonObject option = options.computeIfAbsent(s(opt, "title"), t -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("title", t);
                    o.addProperty("boxSize", "normal");
                    o.addProperty("helperImg", "");
                    o.add("values", new JsonArray());
                    return o;
                });
                int optionId = new ArrayList<>(options.keySet()).indexOf(s(opt, "title")) + 1;
                for (JsonObject val : objs(opt.getAsJsonArray("values"))) {
                    JsonObject value = new JsonObject();
                    value.addProperty("valueId", i(val, "id"));
                    value.addProperty("value", s(val, "value"));
                    value.addProperty("selected", false);
                    if (!option.getAsJsonArray("values").contains(value)) {
                        option.getAsJsonArray("values").add(value);
                    }
                    JsonObject pick = new JsonObject();
                    pick.addProperty("option_id", optionId);
                    pick.addProperty("optionValue_id", i(val, "id"));
                    pick.addProperty("productList_id", group);
                    chosen.add(pick);
                }
            }
            JsonArray own = new JsonArray();
            for (JsonElement e : v.getAsJsonArray("images")) {
                own.add(img(shop, e.getAsString()));
                if (!images.contains(own.get(own.size() - 1))) {
                    images.add(own.get(own.size() - 1));
                }
            }
            JsonObject p = new JsonObject();
            p.addProperty("slug", s(v, "slug"));
            p.addProperty("salePrice", i(v, "salePrice"));
            p.addProperty("userPrice", i(v, "price"));
            p.addProperty("stock", i(v, "stock"));
            p.addProperty("minimum", i(v, "minimum"));
            p.addProperty("saleStep", i(v, "saleStep"));
            p.addProperty("countInBasket", inBasket(shop, req, s(v, "slug")));
            p.add("imageList", own);
            p.add("optionsForProduct", chosen);
            products.add(p);
            inStock |= i(v, "stock") > 0;
        }
        JsonArray tree = new JsonArray();
        for (JsonObject c = shop.find("categories", "id", i(head, "catId")); c != null; c = shop.find("categories", "id", i(c, "parentId"))) {
            JsonObject o = new JsonObject();
            o.addProperty("catId", i(c, "id"));
            o.addProperty("catName", s(c, "name"));
            o.addProperty("img", img(shop, s(c, "image")));
            JsonArray path = new JsonArray();
            path.add(o);
            path.addAll(tree);
            tree = path;
        }
        List<JsonObject> similar = new ArrayList<>();
        Set<Integer> sameTop = subtree(shop, tree.size() > 0 ? tree.get(0).getAsJsonObject().get("catId").getAsInt() : 0);
        for (JsonObject p : groups(shop, s(head, "appId"))) {
            if (gid(p) != group && sameTop.contains(i(p, "catId"))) {
                similar.add(p);
            }
        }
        if (similar.isEmpty()) {
            groups(shop, s(head, "appId")).stream().filter(p -> gid(p) != group).forEach(similar::add);
        }
        sort(similar, 2);
        List<JsonObject> all = comments(shop, group);
        JsonArray shown = new JsonArray();
        double rating = 0;
        long rated = all.stream().filter(c -> i(c, "rate") >= 0).count();
        for (JsonObject c : all) {
            rating += Math.max(0, i(c, "rate")) / (double) Math.max(1, rated);
            if (shown.size() < 5) {
                shown.add(comment(c));
            }
        }
        JsonObject u = user(shop, req);
        JsonObject b = shop.find("brands", "id", i(head, "brandId"));
        JsonObject g = new JsonObject();
        g.addProperty("listName", s(head, "name"));
        g.addProperty("listBrandID", i(head, "brandId"));
        g.addProperty("listBrandName", b == null ? "" : s(b, "name"));
        g.add("listCategoryTree", tree);
        g.addProperty("description", s(head, "description"));
        g.addProperty("listLastLevID", i(head, "catId"));
        g.addProperty("rating", Math.round(rating * 10) / 10.0);
        g.addProperty("saleUnit", s(head, "unit"));
        g.add("products", products);
        JsonArray optionList = new JsonArray();
        options.values().forEach(optionList::add);
        g.add("options", optionList);
        g.add("imageList", images);
        g.addProperty("defaultPrice", i(head, "salePrice"));
        g.add("suggestedProducts", cards(shop, req, similar.subList(0, Math.min(6, similar.size()))));
        g.add("comments", shown);
        g.addProperty("fave", u != null && favorite(shop, i(u, "id"), group) != null);
        g.addProperty("imgPromotion", "");
        g.addProperty("secondImgLink", images.size() > 1 ? images.get(1).getAsString() : "");
        g.addProperty("optionDescription", options.isEmpty() ? "" : "برای افزودن به سبد، ویژگی‌های کالا را انتخاب کنید.");
        g.addProperty("stockStatus", inStock);
        return g;
    }

    // ---- small JSON helpers ----

    /** A placeholder or uploaded image's full URL; names under /img/ in the seed, full URLs pass through. */
    private static String img(Shop shop, String name) {
        return name.isEmpty() || name.startsWith("http") ? name : shop.img(name);
    }

    private static String link(Shop shop, String link) {
        return link.isEmpty() || link.startsWith("http") ? link : shop.server.url() + link;
    }

    /** True when the client's version (a version code, or a dotted name) is below the seeded minimum/latest one. */
    private static boolean older(String client, JsonObject v, String which) {
        if (!client.contains(".")) {
            try {
                return Integer.parseInt(client.trim()) < i(v, which + "Version");
            } catch (NumberFormatException e) {
                return true;
            }
        }
        String[] a = client.split("\\."), b = s(v, which + "Name").split("\\.");
        for (int k = 0; k < Math.max(a.length, b.length); k++) {
            int x = k < a.length ? Integer.parseInt(a[k].replaceAll("\\D", "0")) : 0;
            int y = k < b.length ? Integer.parseInt(b[k].replaceAll("\\D", "0")) : 0;
            if (x != y) {
                return x < y;
            }
        }
        return false;
    }

    private static List<JsonObject> objs(JsonArray array) {
        List<JsonObject> r = new ArrayList<>();
        array.forEach(e -> r.add(e.getAsJsonObject()));
        return r;
    }

    private static boolean has(JsonArray array, String value) {
        for (JsonElement e : array) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    private static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int i(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static boolean bool(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }
}

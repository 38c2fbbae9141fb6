/*
 * Part of the stand-in for the platform's server (see Backend): one news item of the shared table
 * "news", for FindDetailActivity.
 *   newsDetail  {"NewId"}: the row of that NewId. As the caller's bean BackInfo reads it, Data is
 *               not an array but the JSON text of a list holding the one item (NewId, NewTitel,
 *               NewImage, AddDate, NewContect); an unknown id gets Code "00001" and the text of an
 *               empty list.
 */
package stubserver;

import static stubserver.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class NewsApi {
    static void register(Backend backend) {
        backend.on("newsDetail", body -> {
            JsonObject news = backend.store.find("news", "NewId", text(body, "NewId"));
            JsonArray items = new JsonArray();
            JsonObject reply;
            if (news == null) {
                reply = Backend.fail("00001", "新闻不存在");
            } else {
                items.add(news.deepCopy());
                reply = Backend.ok("查询成功");
            }
            reply.addProperty("Data", items.toString());
            return reply;
        });
    }
}

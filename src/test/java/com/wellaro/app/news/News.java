/*
 * Builds the JSON replies that the news tests queue on the backend. item() writes one news item
 * whose title, url and pk follow from its id, and items() wraps any number of them in a successful
 * reply. bean() parses one item with Gson into the bean the article screen takes as its extra.
 */
package com.wellaro.app.news;

import com.google.gson.Gson;
import com.wellaro.app.ui.mine.bean.UserCollectListBean;

/** News replies as the server sends them, for the news tests. */
final class News {
    /** The channel titles: 推荐 and 科技 chosen, 体育 left out. */
    static final String TITLES = "{\"code\":200,\"data\":[{\"id\":1,\"title\":\"推荐\",\"toutiao_name\":\"tuijian\"},"
            + "{\"id\":2,\"title\":\"科技\",\"toutiao_name\":\"keji\"}],\"delete\":[{\"id\":3,\"title\":\"体育\",\"toutiao_name\":\"tiyu\"}]}";

    private News() {
    }

    /** A news item as the lists and the article screen receive it. */
    static String item(String id) {
        return "{\"id\":\"" + id + "\",\"title\":\"title " + id + "\",\"author_name\":\"src\",\"url\":\"http://localhost:8089/a/"
                + id + "\",\"category\":\"keji\",\"author_type\":\"2\",\"pk\":\"pk" + id + "\",\"imageNum\":0}";
    }

    /** The news item with this id, as a list hands it to the article screen. */
    static UserCollectListBean.DataBean bean(String id) {
        return new Gson().fromJson(item(id), UserCollectListBean.DataBean.class);
    }

    /** A reply carrying the items with the given ids. */
    static String items(String... ids) {
        StringBuilder json = new StringBuilder("{\"code\":200,\"message\":\"ok\",\"info\":[");
        for (int i = 0; i < ids.length; i++) {
            // No ids gives a successful reply with an empty info list, which the list tests use as
            // an empty first page.
            json.append(i > 0 ? "," : "").append(item(ids[i]));
        }
        return json.append("]}").toString();
    }
}

/*
 * Tests the search screens reached from the home title bar. open() queues the titles and hot
 * words, taps the search entry, builds NewsListSearchActivity from the started intent and waits
 * for the hot-word row. A chosen hot word or a typed query starts SearchContentActivity with it in
 * search_content, and that screen loads a web results page. The history delete button raises a
 * confirmation DialogFragment tagged dialog, which its confirm button closes.
 */
package com.wellaro.app.news;

import static com.wellaro.app.Screens.clickRow;
import static com.wellaro.app.Screens.find;
import static com.wellaro.app.Screens.loaded;
import static com.wellaro.app.Screens.started;
import static com.wellaro.app.Screens.texts;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.wellaro.app.Backend;
import com.wellaro.app.HomeActivity;
import com.wellaro.app.R;
import com.wellaro.app.Wait;
import com.wellaro.app.ui.news.activity.NewsListSearchActivity;
import com.wellaro.app.ui.news.activity.SearchContentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Search: hot words and typed queries open the web results; the history's delete confirmation. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Rule
    public Backend backend = new Backend();


    private NewsListSearchActivity open() throws Exception {
        backend.reply("/api/article/typeid", News.TITLES);
        backend.reply("/api/article/findSouGouHot", "{\"code\":200,\"message\":\"ok\",\"info\":[{\"kwd\":\"热词一\"},{\"kwd\":\"热词二\"}]}");
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.findViewById(R.id.title_fiset_Search).performClick();
        Intent search = started(NewsListSearchActivity.class);
        NewsListSearchActivity activity = Robolectric.buildActivity(NewsListSearchActivity.class, search).setup().get();
        // The hot-word request asks for 10 words.
        assertEquals("10", backend.form("/api/article/findSouGouHot").get("num"));
        Wait.until(() -> texts(activity.findViewById(R.id.recycler_view_hot)).contains("热词二"));
        return activity;
    }

    @Test
    public void aHotWordOpensTheWebResultsForIt() throws Exception {
        NewsListSearchActivity search = open();
        clickRow(search.findViewById(R.id.recycler_view_hot), "热词二");
        Intent results = started(SearchContentActivity.class);
        assertEquals("热词二", results.getStringExtra("search_content"));
        // The results screen is built from the started intent so the address its web view was
        // asked to load can be compared in full.
        SearchContentActivity page = Robolectric.buildActivity(SearchContentActivity.class, results).setup().get();
        assertEquals("https://www.sogou.com/web?query=%E7%83%AD%E8%AF%8D%E4%BA%8C", loaded(page.findViewById(R.id.webContent)));
    }

    @Test
    public void aTypedQuerySearchesFromTheKeyboardAndAnEmptyOneIsRefused() throws Exception {
        NewsListSearchActivity search = open();
        // Tapping search with an empty field shows a toast and starts nothing.
        search.findViewById(R.id.title_tvl_y).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        EditText input = search.findViewById(R.id.search_et_input);
        input.setText("天气");
        // The keyboard's search action starts the results with the typed text, without the button
        // being tapped.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("天气", started(SearchContentActivity.class).getStringExtra("search_content"));
    }

    @Test
    public void deletingTheHistoryAsksFirstAndTheAnswerClosesTheQuestion() throws Exception {
        NewsListSearchActivity search = open();
        search.findViewById(R.id.search_delete).performClick();
        // A short idle lets the fragment transaction that shows the question commit before it is
        // looked up by tag.
        Wait.idle(50);
        DialogFragment ask = (DialogFragment) search.getSupportFragmentManager().findFragmentByTag("dialog");
        find(ask.getDialog().getWindow().getDecorView(), "确定").performClick();
        // Confirming dismisses the question, so its fragment leaves the manager.
        Wait.until(() -> search.getSupportFragmentManager().findFragmentByTag("dialog") == null);
    }
}

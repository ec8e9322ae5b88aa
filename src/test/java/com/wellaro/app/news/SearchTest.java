package com.wellaro.app.news;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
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
        backend.reply("/api/article/typeid", NewsTabTest.TITLES);
        backend.reply("/api/article/findSouGouHot", "{\"code\":200,\"message\":\"ok\",\"info\":[{\"kwd\":\"热词一\"},{\"kwd\":\"热词二\"}]}");
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.findViewById(R.id.title_fiset_Search).performClick();
        Intent search = Screen.started(home, NewsListSearchActivity.class);
        NewsListSearchActivity activity = Robolectric.buildActivity(NewsListSearchActivity.class, search).setup().get();
        assertEquals("10", backend.form("/api/article/findSouGouHot").get("num"));
        Wait.until(() -> Screen.text(activity.findViewById(R.id.recycler_view_hot)).contains("热词二"));
        return activity;
    }

    @Test
    public void aHotWordOpensTheWebResultsForIt() throws Exception {
        NewsListSearchActivity search = open();
        Screen.clickRow(search.findViewById(R.id.recycler_view_hot), "热词二");
        Intent results = Screen.started(search, SearchContentActivity.class);
        assertEquals("热词二", results.getStringExtra("search_content"));
        SearchContentActivity page = Robolectric.buildActivity(SearchContentActivity.class, results).setup().get();
        WebView web = Screen.first(page.findViewById(R.id.webContent), WebView.class);
        assertEquals("https://www.sogou.com/web?query=热词二", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aTypedQuerySearchesFromTheKeyboardAndAnEmptyOneIsRefused() throws Exception {
        NewsListSearchActivity search = open();
        search.findViewById(R.id.title_tvl_y).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        EditText input = search.findViewById(R.id.search_et_input);
        input.setText("天气");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("天气", Screen.started(search, SearchContentActivity.class).getStringExtra("search_content"));
    }

    @Test
    public void deletingTheHistoryAsksFirstAndTheAnswerClosesTheQuestion() throws Exception {
        NewsListSearchActivity search = open();
        search.findViewById(R.id.search_delete).performClick();
        Wait.idle(50);
        DialogFragment ask = (DialogFragment) search.getSupportFragmentManager().findFragmentByTag("dialog");
        Screen.find(ask.getDialog().getWindow().getDecorView(), "确定").performClick();
        Wait.until(() -> search.getSupportFragmentManager().findFragmentByTag("dialog") == null);
    }
}

/*
 * Declares the ten fragment types this component can fill with their presenters.
 * DaggerFragmentComponent implements each overload by forwarding to one MembersInjector per type.
 */
package com.wellaro.app.di.component;

import com.wellaro.app.ui.mine.MineFragment;
import com.wellaro.app.ui.mine.fragment.MyDisciplesFragment;
import com.wellaro.app.ui.mine.fragment.SzFragmentList;
import com.wellaro.app.ui.mine.fragment.TiXianFragmentList;
import com.wellaro.app.ui.news.HotNewsFragment;
import com.wellaro.app.ui.news.NewsFragment;
import com.wellaro.app.ui.news.fragment.NewsListFragment;
import com.wellaro.app.ui.task.TaskFragment;
import com.wellaro.app.ui.video.VideoFragment;
import com.wellaro.app.ui.video.fragment.VideoFragmentList;

public interface FragmentComponent {
    /**
     * A fragment must be passed under its own type or a subtype for the matching overload to be
     * chosen; a reference typed only as Fragment matches none of them.
     */
    void inject(NewsFragment fragment);
    void inject(NewsListFragment fragment);
    void inject(MineFragment fragment);
    void inject(VideoFragment fragment);
    void inject(VideoFragmentList fragment);
    void inject(TaskFragment fragment);
    void inject(MyDisciplesFragment fragment);
    void inject(SzFragmentList fragment);
    void inject(TiXianFragmentList fragment);
    void inject(HotNewsFragment fragment);
}

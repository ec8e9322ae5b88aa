/*
 * Retrofit interface with two GET feed calls returning RecyclerTypeBean; both paths fix qid and
 * num=15, and Retrofit appends type, plus startkey for the next page.
 */
package com.wellaro.app.net;

import com.wellaro.app.ui.news.bean.RecyclerTypeBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiServiceNews {

    @GET("/jsonnew/refresh?qid=YOUR_QID&num=15")
    Observable<RecyclerTypeBean> getNewsList(@Query("type") String type);

    @GET("/jsonnew/next?qid=YOUR_QID&num=15")
    Observable<RecyclerTypeBean> getNewsListMore(@Query("type") String type,@Query("startkey") String startKey);

}

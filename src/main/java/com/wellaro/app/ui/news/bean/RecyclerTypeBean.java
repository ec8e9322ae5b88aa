package com.wellaro.app.ui.news.bean;

/**
 * Reply of the /jsonnew news feed. No field of it is read.
 */
public class RecyclerTypeBean {
}

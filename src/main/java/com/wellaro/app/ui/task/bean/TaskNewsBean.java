package com.wellaro.app.ui.task.bean;

/**
 * A news task row. No field of it is read.
 */
public class TaskNewsBean {
}

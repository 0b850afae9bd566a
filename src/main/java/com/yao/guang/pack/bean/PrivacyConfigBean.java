package com.yao.guang.pack.bean;

/** One privacy text of the bundled privacy config. */
public class PrivacyConfigBean {
    public String categoryIn;
    public String categoryOut;
    public String content;
}

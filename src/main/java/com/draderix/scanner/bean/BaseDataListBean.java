package com.draderix.scanner.bean;

/**
 * Splash advert and common settings answer; no screen reads a member yet.
 */
public class BaseDataListBean {
}

package com.draderix.scanner.bean;

/**
 * Office list answer; no screen reads a member yet.
 */
public class BaseWordListBean {
}

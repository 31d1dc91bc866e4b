/*
 * Plain stand-in for Umeng's share platform type (com.umeng.socialize.bean.SHARE_MEDIA), which no
 * registry here serves; the app names no platform.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
}

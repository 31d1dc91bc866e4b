/*
 * Stand-in for com.jaydenxiao.common.base.BaseModel of the app's MVP common library.
 */
package com.jaydenxiao.common.base;

public interface BaseModel {
}

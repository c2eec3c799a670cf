/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.ixtalor.qingkcloud.bean;

public class UserBean {
}

/*
 * Empty package-private class with no members, so it declares no callbacks.
 */
package com.ixtalor.qingkcloud.general.listener;

class BaseListener {

}

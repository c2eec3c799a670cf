/*
 * Empty package-private class with no members or behavior.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

class PlaceholderStub {
}

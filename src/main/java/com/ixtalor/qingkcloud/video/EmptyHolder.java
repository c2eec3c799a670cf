/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.ixtalor.qingkcloud.video;

class EmptyHolder {
}

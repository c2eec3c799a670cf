/*
 * Empty subclass of the androidx FileProvider, declared under this app's own package.
 */
package com.ixtalor.qingkcloud;

public class FileProvider extends androidx.core.content.FileProvider {

}

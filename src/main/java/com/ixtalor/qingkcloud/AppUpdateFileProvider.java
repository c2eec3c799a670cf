package com.ixtalor.qingkcloud;

/**
 * 提供给APP 检测更新功能使用的FileProvider
 */
public class AppUpdateFileProvider extends androidx.core.content.FileProvider {
}

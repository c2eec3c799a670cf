package com.ixtalor.qingkcloud.helper;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DataCleanManagerTest {

    @Test
    public void formatsCacheSizeInTheLargestFittingUnit() {
        assertEquals("0K", DataCleanManager.getFormatSize(1023));
        assertEquals("1.00KB", DataCleanManager.getFormatSize(1024));
        assertEquals("1.50MB", DataCleanManager.getFormatSize(1.5 * 1024 * 1024));
        assertEquals("2.00GB", DataCleanManager.getFormatSize(2.0 * 1024 * 1024 * 1024));
    }
}

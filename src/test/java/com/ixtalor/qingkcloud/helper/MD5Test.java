package com.ixtalor.qingkcloud.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class MD5Test {

    @Test
    public void hashesAsLowerCaseHex() {
        assertEquals("e10adc3949ba59abbe56e057f20f883e", MD5.GetMD5Code("123456"));
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", MD5.GetMD5Code(""));
        // UTF-8 bytes of non-ASCII text
        assertEquals("a8105204604a0b11e916f3879aae3b0b", MD5.GetMD5Code("密码"));
    }

    @Test
    public void nullStaysNull() {
        assertNull(MD5.GetMD5Code(null));
    }
}

package com.ixtalor.qingkcloud.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ixtalor.qingkcloud.bean.ImgBean;

import org.junit.Test;

public class HttpUtilTest {

    @Test
    public void uploadReplyGivesImageInfoOnlyWhenRetIs100() {
        ImgBean img = HttpUtil.parseImg("{\"results\":{\"ret\":100,\"msg\":\"ok\",\"body\":{\"image_id\":\"img-7\",\"width\":640}}}");
        assertEquals("img-7", img.getImage_id());
        assertEquals(640, img.getWidth());
        ImgBean first = HttpUtil.parseImg("{\"results\":{\"ret\":\"100\",\"body\":[{\"image_id\":\"a\"},{\"image_id\":\"b\"}]}}");
        assertEquals("a", first.getImage_id());
        assertNull(HttpUtil.parseImg("{\"results\":{\"ret\":500,\"msg\":\"上传失败\",\"body\":{\"image_id\":\"x\"}}}"));
        assertNull(HttpUtil.parseImg("{\"results\":{\"ret\":100,\"body\":\"\"}}"));
    }
}

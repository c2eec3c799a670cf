// Stand-in for the Tencent QQ SDK's AsynLoadImgBack (com.tencent.open.utils): told when share images were saved.
package com.tencent.open.utils;

import java.util.ArrayList;

public interface AsynLoadImgBack {
    void saved(int rst, String uri);

    void batchSaved(int rst, ArrayList<String> uris);
}

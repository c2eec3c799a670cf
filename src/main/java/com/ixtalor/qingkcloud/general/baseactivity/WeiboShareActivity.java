package com.ixtalor.qingkcloud.general.baseactivity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

/**
 * 分享到微博：把分享面板传来的标题、内容和链接交给微博客户端
 */
public class WeiboShareActivity extends Activity {
    private static final String WEIBO_PACKAGE = "com.sina.weibo";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = getIntent();
        String title = data.getStringExtra("shareTitle");
        String content = data.getStringExtra("shareContent");
        String url = data.getStringExtra("shareUrl");
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{title, content, url}) {
            if (part != null && part.length() > 0) {
                text.append(text.length() > 0 ? " " : "").append(part);
            }
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.setPackage(WEIBO_PACKAGE);
        send.putExtra(Intent.EXTRA_TEXT, text.toString());
        try {
            startActivity(send);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "未安装微博客户端", Toast.LENGTH_SHORT).show();
        }
        finish();
    }
}

// Stand-in for Umeng push's UMessage: a push message with its custom key/value extras.
package com.umeng.message.entity;

import java.util.Map;

public class UMessage {
    public Map<String, String> extra;
}

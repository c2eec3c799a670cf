package com.example.sdk.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 记录请求发起者的生命状态,发起者结束后不再回调
 */
public class GeneraLifeObser {

    /**
     * 发起者已结束
     */
    public static final int LIFE_DESTROY = 0;

    private static final Map<String, Integer> lifeStates = new HashMap<>();

    public static synchronized void changeLifeState(String owner, int state) {
        lifeStates.put(owner, state);
    }

    public static synchronized boolean isOwnerLife(String owner) {
        Integer state = lifeStates.get(owner);
        return state != null && state != LIFE_DESTROY;
    }
}

/*
 * Evaluates a cubic Bézier curve for animators. The animator supplies the start and end points,
 * and the two control points are fixed at construction. Each call returns a new PointF for
 * fraction t.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.view;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 * Description : 三阶贝塞尔曲线估值器
 */

public class BasEvaluator implements TypeEvaluator<PointF> {


    //两个控制点
    private PointF controlPoint1;
    private PointF controlPoint2;


    public BasEvaluator(PointF controlPoint1, PointF controlPoint2) {
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
    }

    @Override
    public PointF evaluate(float t, PointF startValue, PointF endValue) {

        // At t=0 the result equals the start value and at t=1 the end value; at t=0.5 the four
        // weights are 1/8, 3/8, 3/8 and 1/8.
        PointF point = new PointF();
        //贝塞尔计算公式    B(t)=p0*(1-t)3+3*p1*t(1-t)2+3*p2*t2(1-t)+p3*t3
        point.x = (startValue.x) * (1 - t) * (1 - t) * (1 - t)

                + (controlPoint1.x) * 3 * t * (1 - t) * (1 - t)

                + (controlPoint2.x) * 3 * t * t * (1 - t)

                + (endValue.x) * t * t * t;

        point.y = (startValue.y) * (1 - t) * (1 - t) * (1 - t)

                + (controlPoint1.y) * 3 * t * (1 - t) * (1 - t)

                + (controlPoint2.y) * 3 * t * t * (1 - t)

                + (endValue.y) * t * t * t;

        return point;

    }
}

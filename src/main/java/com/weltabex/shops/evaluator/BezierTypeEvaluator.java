/*
 * Interpolates PointF values along a quadratic Bézier curve for property animations: the animator
 * supplies t, start and end, and the constructor fixes the one control point.
 */
package com.weltabex.shops.evaluator;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 * BezierTypeEvaluator
 * 实现动画中BezierTypeEvaluator方法
 */

public class BezierTypeEvaluator implements TypeEvaluator<PointF> {

    private PointF mControllPoint;

    public BezierTypeEvaluator(PointF mControllPoint) {
        this.mControllPoint = mControllPoint;
    }

    /**
     * 二次贝塞尔曲线
     * 公式：B(t) = (1-t）的平方 * P0 + 2t(1-t) * P1 + t的平方 * P2， t∈(0,1)
     */
    @Override
    public PointF evaluate(float t, PointF startValue, PointF endValue) {
        //根据贝塞尔曲线的公式转换为代码就是如下的了
        PointF curPointF = new PointF();

        // Example: t = 0.5 gives weights 0.25, 0.5 and 0.25, so start x 0, control x 100 and end x
        // 0 yield x = 50.
        curPointF.x = (1 - t) * (1 - t) * startValue.x + 2 * t * (1 - t) * mControllPoint.x + t * t * endValue.x;
        curPointF.y = (1 - t) * (1 - t) * startValue.y + 2 * t * (1 - t) * mControllPoint.y + t * t * endValue.y;

        return curPointF;
    }
}
